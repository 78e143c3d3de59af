// Stand-in for a renamed kotlin-stdlib class (kotlin.jvm.internal.Lambda, readable name).
package d7;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
