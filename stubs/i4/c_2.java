// Stand-in for a renamed kotlin-stdlib class (kotlin.NoWhenBranchMatchedException, short name).
package i4;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
