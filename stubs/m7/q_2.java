// Stand-in for a renamed kotlinx.coroutines context element type; only tested in code that nothing
// reaches.
package m7;

public interface q_2 extends kotlin.coroutines.CoroutineContext.Element {
}
