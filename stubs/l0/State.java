// Stand-in for the Compose runtime's State (readable name).
package l0;

public interface State extends l2_2 {
}
