// Stand-in for another Compose runtime MutableState type (shrunk name).
package l0;

public interface f1_2 extends MutableState {
}
