// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.AbstractMap); only a cast target in
// code that nothing reaches.
package q6;

public abstract class e_2 extends java.util.AbstractMap {
}
