/*
 * Stroke style with one opaque color and an optional float array. It becomes a native color
 * painter, or it configures a PaintTarget material. createMaterial sets up the context's
 * PaintTarget, and applyMaterial reapplies the same color, width and array to an existing
 * material. equals and hashCode cover width, color, array contents and enabled.
 */
package map.stroke;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeColorPainter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import app.map3.ColorRgba;
import render.gl.GraphicContext;
import render.gl.LineRenderable2;
import render.gl.MaterialInstance;
import render.gl.PaintTarget;

public final class ColorStrokeStyle extends StrokeStyle {

    public final int color;

    public final float[] colors;

    /**
     * Defaults to false, so lines stay hidden until it is set. Because it is mutable and part of
     * equals and hashCode, changing it after the style is stored in a hash-based collection
     * changes its hash.
     */
    public boolean enabled;

    public ColorStrokeStyle(float width, int rgbWithoutAlpha, float[] colors) {
        super(width);
        // Forces the alpha byte to ff: 0x336699 becomes 0xff336699, and any alpha bits passed in
        // are overwritten as well.
        color = 0xff000000 | rgbWithoutAlpha;
        this.colors = colors;
    }

    @Override
    public INTNvGLStrokePainter createPainter() {
        // The array is passed to the painter only when it has at least two elements; null, empty
        // or one-element arrays use the four-argument painter with false.
        if (colors != null && colors.length > 1) {
            return new NTNvGLStrokeColorPainter(color, width, enabled, colors);
        }

        return new NTNvGLStrokeColorPainter(color, width, enabled, false);
    }

    @Override
    public void applyState(LineRenderable2 line) {
        line.setSelected(false);
        line.setVisible(enabled);
    }

    @Override
    public MaterialInstance createMaterial(GraphicContext graphicContext) {
        PaintTarget paintTarget = graphicContext != null ? graphicContext.getPaintTarget() : null;
        if (paintTarget == null) {
            return null;
        }

        paintTarget.setColor(new ColorRgba(color));
        paintTarget.setLineWidth(width);
        // Unlike createPainter, any non-null array is applied here, even one with a single
        // element.
        if (colors != null) {
            paintTarget.setMatrix(colors);
        }
        return paintTarget;
    }

    @Override
    public void applyMaterial(MaterialInstance material) {
        Intrinsics.checkNotNullParameter(material, "materialInstance");

        // Materials that are not a PaintTarget are left unchanged with no error.
        PaintTarget paintTarget = ((material instanceof PaintTarget) ? (PaintTarget) material : null);
        if (paintTarget != null) {
            paintTarget.setColor(new ColorRgba(color));
        }
        if (paintTarget != null) {
            paintTarget.setLineWidth(width);
        }
        float[] fArr = colors;
        if (fArr != null && paintTarget != null) {
            paintTarget.setMatrix(fArr);
        }
    }


    /**
     * 等価比較
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ColorStrokeStyle)) {
            return false;
        }
        ColorStrokeStyle other = (ColorStrokeStyle) obj;
        return width == other.width
                && color == other.color
                && Arrays.equals(colors, other.colors)
                && enabled == other.enabled;

    }

    /**
     * ハッシュコード取得
     */
    @Override
    public int hashCode() {
        // Width is truncated to an int before mixing, so 2.2 and 2.9 hash the same; equal styles
        // still always share a hash.
        return (int) width ^ color ^ Arrays.hashCode(colors) ^ Boolean.valueOf(enabled).hashCode();
    }

}
