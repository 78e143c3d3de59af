// Stand-in for a renamed kotlinx.coroutines class (CancellableContinuationImpl); only a cast target
// in code that nothing reaches.
package m7;

public abstract class h_2 {
}
