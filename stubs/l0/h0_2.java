// Stand-in for the Compose runtime's DisposableEffectScope, the receiver of DisposableEffect.
package l0;

public final class h0_2 {
    static final h0_2 INSTANCE = new h0_2();

    private h0_2() {
    }
}
