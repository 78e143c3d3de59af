// Stand-in for a renamed kotlinx.coroutines class (internal.ThreadState); only a cast target in
// code that nothing reaches.
package r7;

public final class w_2 {
    private w_2() {
    }
}
