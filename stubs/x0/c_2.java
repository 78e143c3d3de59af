// Stand-in for a Compose UI type (Alignment.Vertical).
package x0;

public final class c_2 {
}
