/*
 * Holds the stroke painters built for one line info together with the style tag they came from.
 * drawLines rebuilds the set when the line's tag differs.
 */
package app.geojson;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.List;

import render.gl.GraphicContext;

public final class StrokePainterSet {
    public Object styleTag;
    public List<INTNvGLStrokePainter> painters;

    public StrokePainterSet(Object styleTag, List<INTNvGLStrokePainter> painters) {
        this.styleTag = styleTag;
        this.painters = painters;
    }

    public final void destroyPainters(GraphicContext gl) {
        // Destroys each painter with the given context, which may be null, as in onDestroy; the
        // list itself is kept.
        for(INTNvGLStrokePainter painter : painters) {
            painter.destroy(gl);
        }
    }
}
