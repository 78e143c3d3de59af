// Part of the Compose runtime stand-in: a remembered value told when it enters and leaves the
// composition (effects and coroutine scopes).
package l0;

/**
 * Compose's RememberObserver also has onAbandoned, which this stub lacks.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
