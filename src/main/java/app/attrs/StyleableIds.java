package app.attrs;

// Attribute id arrays used for styled attribute lookups.
public abstract class StyleableIds {
  /**
   * Each array is in ascending order and read by position, so inserting an id shifts the index of
   * every id after it.
   */
  public static final int[] textAttrs = {16843173, 16843551, 16844359, 2130903084, 2130903620};
  public static final int[] styleAttrs = {2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530};
  public static final int[] colorAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903521, 2130903531, 2130903532, 2130903533, 2130904173};
  public static final int[] dimenAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
  public static final int[] paddingAttrs = {16843173, 16844052};
}
