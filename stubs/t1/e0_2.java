// Stand-in for a Compose UI class (MeasurePolicy, here Box's); a marker.
package t1;

public final class e0_2 {
}
