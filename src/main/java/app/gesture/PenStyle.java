/*
 * Immutable pen settings; the default is enabled, red, width 4.0, with a black shadow at alpha 76
 * of 255.
 */
package app.gesture;

import android.graphics.Color;

public final class PenStyle {

    public final boolean enabled;
    public final int color;
    public final float strokeWidth;
    public final int shadowColor;

    public PenStyle() {
        int defaultShadowColor = Color.argb(76, 0, 0, 0);
        enabled = true;
        color = Color.RED;
        strokeWidth = 4.0f;
        shadowColor = defaultShadowColor;
    }
}
