// Stand-in for a renamed kotlin-stdlib class (kotlin.coroutines.jvm.internal.ContinuationImpl,
// another readable name): the frame of a suspending function.
package coroutine;

public abstract class ContinuationStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
