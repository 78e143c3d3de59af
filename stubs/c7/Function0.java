// Stand-in for a renamed kotlin-stdlib type (kotlin.jvm.functions): the short-named method the
// project calls or overrides, bridged to the real invoke so the same object serves both.
package c7;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
