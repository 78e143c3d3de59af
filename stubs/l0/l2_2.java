// Stand-in for the Compose runtime's State (shrunk name).
package l0;

public interface l2_2 {
    Object getValue();
}
