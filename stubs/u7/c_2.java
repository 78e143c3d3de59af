// Stand-in for a renamed kotlinx.coroutines class (sync.MutexImpl: e = unlock); only used in code
// that nothing reaches.
package u7;

public abstract class c_2 {
    public abstract void e(Object owner);
}
