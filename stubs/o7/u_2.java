// Stand-in for a renamed kotlinx.coroutines type (channels.SendChannel: r = trySend); only used in
// code that nothing reaches.
package o7;

public interface u_2 {
    Object r(Object element);
}
