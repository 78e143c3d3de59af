// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.EmptySet): d is kotlin's own.
package q6;

import java.util.Set;

public final class t_2 {
    public static final Set d = kotlin.collections.SetsKt.emptySet();

    private t_2() {
    }
}
