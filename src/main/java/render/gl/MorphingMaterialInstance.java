/*
 * Render surface that also takes circle colours and start and end morphing rates.
 */
package render.gl;

import app.map3.ColorRgba;

public interface MorphingMaterialInstance extends RenderSurface {

    void setCircleColor(ColorRgba circleColor, ColorRgba colorOffset);

    void setMorphingRate(float startRate, float endRate);
}
