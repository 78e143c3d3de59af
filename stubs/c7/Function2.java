// Stand-in for a renamed kotlin-stdlib type (kotlin.jvm.functions): the short-named method the
// project calls or overrides, bridged to the real invoke so the same object serves both. A class
// may override either one, so a class written with the short name is one of these too.
package c7;

public interface Function2 extends e_2 {
    @Override
    default Object d(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
