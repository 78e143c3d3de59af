// Stand-in for a Compose foundation class (RowMeasurePolicy): marks a node as a Row.
package w;

public final class j0_2 {
}
