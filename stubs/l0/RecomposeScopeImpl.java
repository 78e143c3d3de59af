// Stand-in for the Compose runtime's RecomposeScopeImpl: the restart block a composable leaves.
// The stand-in recomposes from the root, so the block is kept but not needed.
package l0;

public class RecomposeScopeImpl {
    public Object block;
}
