/*
 * Material instance that also takes a colour and a depth-test switch.
 */
package render.gl;

import app.map3.ColorRgba;

public interface RenderState extends MaterialInstance {
    void setColor(ColorRgba color);

    void setDepthTestEnable(boolean enable);
}
