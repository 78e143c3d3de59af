// Stand-in for a renamed kotlinx.coroutines type (ThreadContextElement); only tested in code that
// nothing reaches.
package m7;

public interface i1_2 extends t6.f_2 {
}
