// Stand-in for a renamed kotlin-stdlib type (kotlin.jvm.functions): the short-named method the
// project calls or overrides, bridged to the real invoke so the same object serves both.
package c7;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object d(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(p1, p2);
    }
}
