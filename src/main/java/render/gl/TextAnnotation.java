/*
 * Pairs a text string with a point as an Annotation2 value. Both fields are stored exactly as
 * given.
 */
package render.gl;

import android.graphics.PointF;

public final class TextAnnotation implements Annotation2 {
    public final String text;
    public final PointF point;

    public TextAnnotation(String text, PointF point) {
        this.text = text;
        this.point = point;
    }
}
