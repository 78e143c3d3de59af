// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.AbstractCollection); only a cast
// target in code that nothing reaches.
package q6;

public abstract class a_2 extends java.util.AbstractCollection {
}
