// Stand-in for a renamed kotlinx.coroutines type (sync.Mutex, held across a suspension); only a
// field type in suspended frames.
package sync;

public interface CoroutineHandle extends kotlinx.coroutines.sync.Mutex {
}
