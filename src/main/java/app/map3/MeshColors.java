/*
 * ARGB colours that share one blue RGB. Stroke alpha is 140 of 255; both fills use alpha 30, so
 * the two fill constants are equal.
 */
package app.map3;

import android.graphics.Color;

public final class MeshColors {

    public static final int STROKE_COLOR = Color.argb(140, 0, 64, 255);

    public static final int FILL_COLOR = Color.argb(30, 0, 64, 255);

    public static final int FILL_COLOR_ALT = Color.argb(30, 0, 64, 255);

}
