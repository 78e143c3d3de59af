// Stand-in for the Compose runtime's MutableState (shrunk name).
package l0;

public interface z0_2 extends l2_2 {
    void setValue(Object value);
}
