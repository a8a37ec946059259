/*
 * Material instance whose draw colour and float-array matrix can be set.
 */
package render.gl;

import app.map3.ColorRgba;

public interface PaintTarget extends MaterialInstance {
    void setColor(ColorRgba color);

    void setMatrix(float[] matrix);
}
