// Stand-in for lifecycle's LifecycleOwner (shrunk name): e() is getLifecycle().
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    @Override
    v_2 getLifecycle();

    default v_2 e() {
        return getLifecycle();
    }
}
