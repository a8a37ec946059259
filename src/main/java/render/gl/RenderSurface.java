/*
 * Material instance with settable clear and fill colours, a texture and a transform matrix.
 */
package render.gl;

import app.geometry.Matrix4;
import app.map3.ColorRgba;

public interface RenderSurface extends MaterialInstance {

    void setClearColor(ColorRgba color);

    void setFillColor(ColorRgba color);

    void setTexture(Texture tex);

    void setTransform(Matrix4 matrix);
}
