package app.notify;

// Simple non-null boolean wrapper.
public final class BoolBox {
    /**
     * Set only in the constructor and final, so it never changes afterwards.
     */
    public final boolean value;

    /**
     * Always wraps a primitive, so the value can never be null.
     */
    public BoolBox(boolean value) {
        this.value = value;
    }
}
