// Stand-in for a renamed kotlin-stdlib class (kotlin.NoWhenBranchMatchedException, readable name).
package i4;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
