// Stand-in for a renamed kotlinx.coroutines type (sync.Mutex); only a field type in suspended
// frames.
package u7;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
