// Stand-in for a renamed kotlin-stdlib type (kotlin.jvm.functions): the short-named method the
// project calls or overrides, bridged to the real invoke so the same object serves both.
package c7;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
