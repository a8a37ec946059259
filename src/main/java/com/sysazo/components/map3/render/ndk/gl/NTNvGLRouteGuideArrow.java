/*
 * Owns one native route guide arrow through the handle in mInstance. The constructor creates the
 * native object, and the setters send it a route, a position on that route, and shape and outline
 * or inline style settings. render draws it with a graphic context and a camera, and destroy frees
 * it. The static block loads six native libraries, in the order listed, when the class is
 * initialized, which happens before any of its native methods run.
 */
package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Color;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import render.gl.GraphicContext;

public class NTNvGLRouteGuideArrow {
    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("NvSearcher");
        System.loadLibrary("NvRendererUtil");
    }

    /**
     * Native handle returned by ndkCreate; destroy sets it to zero, and every other method passes
     * it to native code as it is, without checking it.
     */
    private long mInstance;

    public NTNvGLRouteGuideArrow() {
        mInstance = ndkCreate();
    }

    public void destroy() {
        ndkDestroy(mInstance);
        // After this a second destroy call passes zero to ndkDestroy.
        mInstance = 0;
    }

    public void render(GraphicContext gc, NTNvProjectionCamera camera) {
        ndkRender(mInstance, gc.getNative().getInstance(), camera.getNative());
    }

    /**
     * The route is itself a native handle and is passed through unchanged; no Java code in this
     * class frees it.
     */
    public void setRoute(long responsePathRoute) {
        ndkSetRoute(mInstance, responsePathRoute);
    }

    /**
     * All three integers go through unchanged; there is no range check on the Java side.
     */
    public void setRoutePosition(int sectionIndex, int coordIndex, int responsePathRoutePosition) {
        ndkSetRoutePosition(mInstance, sectionIndex, coordIndex, responsePathRoutePosition);
    }

    public void setHeadLength(float length) {
        ndkSetHeadLength(mInstance, length);
    }

    public void setBodyLength(float length) {
        ndkSetBodyLength(mInstance, length);
    }

    public void setIsSharpArrow(boolean sharp) {
        ndkSetIsSharpArrow(mInstance, sharp);
    }

    public void setIsPixelLength(boolean pixel) {
        ndkSetIsPixelLength(mInstance, pixel);
    }

    public void setIsCircleCap(boolean cap) {
        ndkSetIsCircleCap(mInstance, cap);
    }

    /**
     * Splits the packed ARGB int into 0–255 channels, for example 0x80FF0000 gives r=255, g=0,
     * b=0, a=128, and sends them in r, g, b, a order followed by the width.
     */
    public void setOutlineStyle(int color, float width) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        ndkSetOutlineStyle(mInstance, r, g, b, a, width);
    }

    /**
     * Splits the colour into channels the same way as setOutlineStyle, but sends them to the
     * inline style.
     */
    public void setInlineStyle(int color, float width) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        ndkSetInlineStyle(mInstance, r, g, b, a, width);
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkRender(long instance, long graphicContext, long camera);

    private native boolean ndkSetRoute(long instance, long responsePathRoute);

    private native boolean ndkSetRoutePosition(long instance, int sectionIndex, int coordIndex, int responsePathRoutePosition);

    private native boolean ndkSetHeadLength(long instance, float length);

    private native boolean ndkSetBodyLength(long instance, float length);

    private native boolean ndkSetIsSharpArrow(long instance, boolean sharp);

    private native boolean ndkSetIsPixelLength(long instance, boolean pixel);

    private native boolean ndkSetIsCircleCap(long instance, boolean cap);

    private native boolean ndkSetOutlineStyle(long instance, int r, int g, int b, int a, float width);

    private native boolean ndkSetInlineStyle(long instance, int r, int g, int b, int a, float width);
}
