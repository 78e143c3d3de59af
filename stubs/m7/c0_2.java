// Stand-in for a renamed kotlinx.coroutines member (Dispatchers.Default, as the project's Kotlin
// scopes use).
package m7;

import kotlinx.coroutines.CoroutineDispatcher;

public final class c0_2 {
    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();

    private c0_2() {
    }
}
