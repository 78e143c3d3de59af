// Stand-in for a renamed kotlin-stdlib class (kotlin.jvm.internal.Lambda, short name).
package d7;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
