package app.ui.animation;


/**
 * Switch mapping table.
 */
public final
class Defaults
{
  public static final
  int[] DEFAULTS;

  static {
    // Sized to the two visibility modes (VisibilityState); only index 0 maps to 1, and the other
    // entry keeps Java's default 0.
    int[] mapping = new int[2];
    mapping[0] = 1;
    DEFAULTS = mapping;
  }
}
