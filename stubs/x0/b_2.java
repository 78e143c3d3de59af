// Stand-in for a Compose UI type (Alignment.Horizontal).
package x0;

public final class b_2 {
}
