// Stand-in for a renamed kotlin-stdlib class (kotlin.jvm.internal.Reflection), handed on to
// kotlin-stdlib; b() on the result is KClass.getSimpleName().
package d7;

public final class t_2 {
    private final kotlin.reflect.KClass kotlinClass;

    private t_2(kotlin.reflect.KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static t_2 a(Class javaClass) {
        return new t_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }

    public String b() {
        return kotlinClass.getSimpleName();
    }
}
