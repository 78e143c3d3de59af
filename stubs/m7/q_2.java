// Stand-in for a renamed kotlinx.coroutines context element type; only tested in code that nothing
// reaches.
package m7;

public interface q_2 extends t6.f_2 {
}
