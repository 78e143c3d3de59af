// Stand-in for a renamed kotlinx.coroutines type (Job); only a type in code that nothing reaches.
package m7;

public interface r0_2 extends t6.f_2 {
    void l();
}
