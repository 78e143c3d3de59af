// Stand-in for the Compose runtime's MutableState (readable name).
package l0;

public interface MutableState extends z0_2, State {
}
