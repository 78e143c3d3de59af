// Stand-in for a renamed kotlinx.coroutines type (sync.Mutex, readable name); only a field type in
// suspended frames.
package sync;

public interface Mutex extends kotlinx.coroutines.sync.Mutex {
}
