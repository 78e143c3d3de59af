// Stand-in for a Compose foundation class (ColumnMeasurePolicy): marks a node as a Column.
package w;

public final class s_2 {
}
