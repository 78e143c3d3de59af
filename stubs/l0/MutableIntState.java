// Stand-in for the Compose runtime's MutableIntState (readable name).
package l0;

public interface MutableIntState extends d1_2 {
    int getIntValue();
}
