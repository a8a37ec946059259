/*
 * Stroke style of width 0 that does nothing: it supplies no painter or material, leaves materials
 * untouched and marks lines hidden and unselected.
 */
package map.stroke;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import render.gl.GraphicContext;
import render.gl.LineRenderable2;
import render.gl.MaterialInstance;

public final class ZeroWidthStrokeStyle extends StrokeStyle {

    /**
     * Protected in a final class, so instances can only be created from within this package.
     */
    protected ZeroWidthStrokeStyle() {
        super(0f);
    }

    @Override
    public INTNvGLStrokePainter createPainter() {
        // Callers receive null here and must handle a missing painter.
        return null;
    }

    @Override
    public void applyState(LineRenderable2 line) {
        line.setSelected(false);
        line.setVisible(false);
    }

    @Override
    public MaterialInstance createMaterial(GraphicContext graphicContext) {
        return null;
    }

    @Override
    public void applyMaterial(MaterialInstance material) {
    }
}
