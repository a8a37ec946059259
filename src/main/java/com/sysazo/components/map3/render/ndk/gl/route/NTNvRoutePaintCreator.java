package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

/**
 * Makes the stroke painter of one route layer. Subclasses say how in onCreatePainter; the layer
 * calls create each time it rebuilds its painters.
 */
public abstract class NTNvRoutePaintCreator {

    public abstract INTNvGLStrokePainter onCreatePainter();

    public final INTNvGLStrokePainter create() {
        return onCreatePainter();
    }
}
