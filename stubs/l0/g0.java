// Stand-in for the Compose runtime's DisposableEffectResult: a() is dispose().
package l0;

public interface g0 {
    void a();
}
