/*
 * Holds fixed attribute id arrays that mix platform android.R.attr ids with app-defined numeric
 * ids, for reading styled attributes. Each array is shared by every reader, so a position in an
 * array always refers to the same attribute.
 */
package app.attrs;

// Attribute id arrays used for styled attribute lookups.
public abstract class StyleableIds {
  /**
   * Three platform ids followed by two app-defined ids.
   */
  public static final int[] colorStateListItemAttrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130903084, 2130903620};
  public static final int[] styleAttrs = {2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530};
  public static final int[] fontFamilyFontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, 2130903521, 2130903531, 2130903532, 2130903533, 2130904173};
  public static final int[] gradientColorAttrs = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
  public static final int[] gradientColorItemAttrs = {android.R.attr.color, android.R.attr.offset};
}
