// Stand-in for a renamed kotlin-stdlib class (kotlin.NoWhenBranchMatchedException).
package errors;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
