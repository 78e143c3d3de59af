// Stand-in for Compose's RoundedCornerShape.
package c0;

public final class d_2 {
}
