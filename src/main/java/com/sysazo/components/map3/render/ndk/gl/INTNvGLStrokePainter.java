package com.sysazo.components.map3.render.ndk.gl;

import render.gl.GraphicContext;

/**
 * A stroke painter backed by a native object whose handle getNative returns.
 */
public interface INTNvGLStrokePainter {

    long getNative();

    void onUnload();

    void preRender(GraphicContext context);

    void destroy(GraphicContext context);

    /** Arrow display; the solid, colour and gradual painters override it, the others draw none. */
    default void setArrow(boolean arrow) {
    }
}
