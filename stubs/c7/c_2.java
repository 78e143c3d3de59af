// Stand-in for a renamed kotlin-stdlib type (kotlin.jvm.functions): the short-named method the
// project calls or overrides, bridged to the real invoke so the same object serves both.
package c7;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
