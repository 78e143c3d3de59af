// Stand-in for a renamed kotlin-stdlib class (kotlin.coroutines.jvm.internal.ContinuationImpl,
// short name): the frame of a suspending function.
package v6;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements t6.c_2 {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
