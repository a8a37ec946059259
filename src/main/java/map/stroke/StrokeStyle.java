/*
 * Base for line styles: it holds the width and makes each subclass supply a native painter, the
 * visibility and selection of a line, and a material created from a graphic context or updated in
 * place.
 */
package map.stroke;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import render.gl.GraphicContext;
import render.gl.LineRenderable2;
import render.gl.MaterialInstance;

/**
 * 線描画用スタイルの基底クラス
 */
public abstract class StrokeStyle {

    public final float width;

    public StrokeStyle(float width) {
        this.width = width;
    }

    public abstract INTNvGLStrokePainter createPainter();

    public abstract void applyState(LineRenderable2 line);

    public abstract MaterialInstance createMaterial(GraphicContext graphicContext);

    public abstract void applyMaterial(MaterialInstance material);


}
