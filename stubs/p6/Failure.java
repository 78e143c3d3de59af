// Stand-in for a renamed kotlin-stdlib class (kotlin.Result.Failure, readable name); the same
// values as p6.h_2, so both tests see the failures k6.b_2.n makes.
package p6;

public final class Failure extends h_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
