/*
 * Single-color stroke style that produces a solid painter or a color painter depending on solid,
 * and configures a RenderState material with its color, width and, when solid, depth testing. The
 * selected state of a line follows solid, and its visibility follows enabled. equals and hashCode
 * cover width, color, solid and enabled.
 */
package map.stroke;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeColorPainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;

import kotlin.jvm.internal.Intrinsics;

import app.map3.ColorRgba;
import render.gl.GraphicContext;
import render.gl.LineRenderable2;
import render.gl.MaterialInstance;
import render.gl.RenderState;

/**
 * 単色のスタイルクラス
 */
public final class SolidStrokeStyle extends StrokeStyle {

    public final int color;
    public final boolean solid;
    public boolean enabled;

    public SolidStrokeStyle(float width, int rgbWithoutAlpha) {
        // Defaults solid to true.
        this(width, rgbWithoutAlpha, true);
    }

    public SolidStrokeStyle(float width, int rgbWithoutAlpha, boolean solid) {
        super(width);
        // Forces the alpha byte to ff: 0x00ff00 becomes 0xff00ff00.
        color = 0xff000000 | rgbWithoutAlpha;
        this.solid = solid;
    }

    @Override
    public INTNvGLStrokePainter createPainter() {
        if (solid) {
            return new NTNvGLStrokeSolidPainter(color, width, enabled);
        }

        // Non-solid styles use the color painter with false, the same variant ColorStrokeStyle
        // uses without an array.
        return new NTNvGLStrokeColorPainter(color, width, enabled, false);
    }

    @Override
    public void applyState(LineRenderable2 line) {
        line.setSelected(solid);
        line.setVisible(enabled);
    }

    @Override
    public MaterialInstance createMaterial(GraphicContext graphicContext) {
        RenderState renderState = graphicContext != null ? graphicContext.getRenderState() : null;
        if (renderState == null) {
            return null;
        }
        renderState.setColor(new ColorRgba(color));
        renderState.setLineWidth(width);
        // Depth testing is only switched on, never off, so a shared RenderState keeps the value
        // set by an earlier solid style.
        if (solid) {
            renderState.setDepthTestEnable(true);
        }
        return renderState;
    }

    @Override
    public void applyMaterial(MaterialInstance material) {
        Intrinsics.checkNotNullParameter(material, "materialInstance");

        // Materials that are not a RenderState are ignored silently.
        if (!(material instanceof RenderState)) {
            return;
        }
        RenderState renderState = (RenderState) material;
        renderState.setColor(new ColorRgba(color));
        material.setLineWidth(width);
        if (solid) {
            renderState.setDepthTestEnable(true);
        }
    }

    /**
     * 等価比較
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SolidStrokeStyle)) {
            return false;
        }
        SolidStrokeStyle other = (SolidStrokeStyle) obj;
        return width == other.width
                && color == other.color
                && solid == other.solid
                && enabled == other.enabled;
    }

    /**
     * ハッシュコード取得
     */
    @Override
    public int hashCode() {
        // Width is truncated to an int, and each boolean contributes 0 or 1.
        return (int) width ^ color ^ (solid ? 1 : 0) ^ (enabled ? 1 : 0);
    }
}
