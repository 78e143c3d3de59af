// Stand-in for a renamed kotlin-stdlib class (kotlin.coroutines.jvm.internal.ContinuationImpl,
// readable name): the frame of a suspending function.
package continuations;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements coroutines.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
