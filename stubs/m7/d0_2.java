// Stand-in for a renamed kotlinx.coroutines type (DisposableHandle: a = dispose).
package m7;

public interface d0_2 {
    void a();
}
