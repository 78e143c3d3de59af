// Stand-in for a renamed kotlinx.coroutines class (sync.MutexImpl's continuation with its owner);
// only a parameter type in code that nothing reaches.
package u7;

public abstract class b_2 {
}
