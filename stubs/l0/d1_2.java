// Stand-in for the Compose runtime's MutableIntState (shrunk name): g() reads, h(int) writes.
package l0;

public interface d1_2 {
    int g();

    void h(int value);
}
