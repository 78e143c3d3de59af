// Stand-in for a Compose foundation lambda (the alignment of a spaced arrangement).
package w;

public final class h_2 {
    public h_2(int kind, int arity) {
    }
}
