/*
 * Wraps a native road renderer that gets its mesh loader in the constructor and has a palette
 * applied before every render. ndkCallbackCreateRoadStrokePainter turns a color, a width and a
 * line type into a new stroke painter and returns that painter's native handle. destroy frees the
 * native renderer and zeroes the handle.
 */
package com.sysazo.components.map3.render.ndk.gl.road;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeColorPainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import render.gl.GraphicContext;

public class NTNvRoadRenderer {

    private long mInstance;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * The loader must be non-null, because getNative is called on it directly.
     */
    public NTNvRoadRenderer(INTNvMeshLoader loader) {
        mInstance = ndkCreate();
        ndkSetLoader(mInstance, loader.getNative());
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0L;
    }

    public void clear() {
        ndkClear(mInstance);
    }

    public void clearPainter() {
        ndkClearPainter(mInstance);
    }

    public void draw(GraphicContext gc, NTNvProjectionCamera camera, INTNvPalette palette) {
        // The palette is applied on every draw, so a different palette takes effect on the very
        // next frame.
        ndkSetPalette(mInstance, palette.getNative());
        ndkRender(mInstance, gc.getNative().getInstance(), camera.getNative());
    }

    /**
     * A new Java painter is made on every call and only its native handle is returned. The painter
     * object itself is not stored here.
     */
    public long ndkCallbackCreateRoadStrokePainter(int color, int width, int lineType) {
        // line type 0 is a solid line, anything else is dashed
        if (lineType == 0) {
            NTNvGLStrokeSolidPainter painter = new NTNvGLStrokeSolidPainter(color, width, false);
            return painter.getNative();
        } else {
            // Dash and gap are each three times the width. For example, width 4 gives the pattern
            // {12, 12}, computed in int and widened to float.
            float[] pattern = new float[]{3 * width, 3 * width};
            NTNvGLStrokeColorPainter painter = new NTNvGLStrokeColorPainter(color, width, false, pattern);
            return painter.getNative();
        }
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkRender(long instance, long gc, long camera);

    private native boolean ndkClear(long instance);

    private native boolean ndkSetPalette(long instance, long palette);

    private native boolean ndkClearPainter(long instance);
}
