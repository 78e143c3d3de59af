// Stand-in for a renamed kotlinx.coroutines type whose a(value) completes a pending value.
package m7;

public interface g1_2 {
    void a(Object value);
}
