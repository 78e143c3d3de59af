// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.EmptyList): d is kotlin's own.
package q6;

import java.util.List;

public final class r_2 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();

    private r_2() {
    }
}
