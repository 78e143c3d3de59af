// Stand-in for a renamed kotlinx.coroutines class (flow.internal.SafeCollector: h = the collecting
// context); only used in code that nothing reaches.
package q7;

public abstract class u_2 {
    public t6.h_2 h;
}
