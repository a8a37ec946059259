package app.ui.animation;

import enums.UnboxedEnums;

/**
 * Switch mapping table.
 */
public final
class Defaults
{
  public static final
  int[] DEFAULTS;

  static {
    // Sized to the value count; only index 0 maps to 1, and every other entry keeps Java's default
    // 0.
    int[] mapping = new int[UnboxedEnums.values(1).length];
    mapping[0] = 1;
    DEFAULTS = mapping;
  }
}
