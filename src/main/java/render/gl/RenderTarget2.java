/*
 * Minimal render target: a settable clear colour, clearing, and pixel size.
 */
package render.gl;

import app.map3.ColorRgba;

public interface RenderTarget2 {

    void setClearColor(ColorRgba clearColor);

    void clear();

    int getWidth();

    int getHeight();
}
