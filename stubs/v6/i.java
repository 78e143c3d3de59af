// Stand-in for a renamed kotlin-stdlib class (kotlin.coroutines.jvm.internal.SuspendLambda, short
// name): j = create, n = invokeSuspend, d = invoke; kotlin's own calls are handed to them, with the
// receiver and continuation seen under the project's type names.
package v6;

import kotlin.coroutines.Continuation;

public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda implements t6.c_2 {
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract t6.c_2 j(Object value, t6.c_2 completion);

    public abstract Object n(Object result);

    public abstract Object d(Object receiver, Object completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(m7.u_2.of(value), t6.c_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    public Object invoke(Object receiver, Object completion) {
        return d(m7.u_2.of(receiver), t6.c_2.of((Continuation) completion));
    }
}
