/*
 * Declares the settings of a gradation material on top of MaterialInstance: the area and camera it
 * works with, colors per index, a grid line's color, width, gap and on/off switch, a pair of split
 * sizes, and a texture.
 */
package render.gl;

import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.map3.ColorRgba;

public interface GradationMaterial extends MaterialInstance {

    void setArea(NTGeoRect nTGeoRect, NTGeoRect nTGeoRect2);

    void setCamera(NTNvProjectionCamera nTNvProjectionCamera);

    void setColor(int i, ColorRgba color);

    void setGridLineColor(ColorRgba color);

    void setGridLineEnabled(boolean z);

    void setGridLineGap(float f);

    void setGridLineWidth(float f);

    void setSplit(SplitSize splitSize, SplitSize splitSize2);

    void setTexture(Texture texture);
}
