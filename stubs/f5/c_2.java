// Stand-in for the Runnable that kotlinx-coroutines-android posts for a delayed resume; only a cast
// target in code that nothing reaches.
package f5;

public interface c_2 extends Runnable {
}
