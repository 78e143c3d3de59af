// Stand-in for the Compose runtime's RecomposeScopeImpl (shrunk name); see RecomposeScopeImpl.
package l0;

public class o1_2 {
    public Object d;
}
