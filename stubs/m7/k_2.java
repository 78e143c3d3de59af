// Stand-in for a renamed kotlinx.coroutines type (ChildHandle); only used in code that nothing
// reaches.
package m7;

public interface k_2 {
    r0_2 getParent();
}
