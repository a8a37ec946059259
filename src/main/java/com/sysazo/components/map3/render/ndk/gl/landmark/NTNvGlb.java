/*
 * Wraps a native 3D model created from raw bytes, with every method forwarding to native code
 * through the stored handle. render draws the model through the caller's graphic context and
 * camera at a given screen offset, scale, tilt and angle, all passed on each call. Alpha, ambient
 * light and per-type diffuse and specular color filters adjust appearance between renders. dispose
 * passes the graphic context to native code, unload forwards with only the handle, and destroy
 * frees the native instance.
 */
package com.sysazo.components.map3.render.ndk.gl.landmark;

import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.util.Map;

import app.map3.ColorRgba;

import render.gl.GraphicContext;

public class NTNvGlb {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;

    public NTNvGlb(byte[] data) {
        mInstance = ndkCreate(data);
    }

    public synchronized void destroy() {
        // The zero check makes a repeated destroy a no-op instead of passing a zero handle to
        // native code.
        if (mInstance != 0) {
            ndkDestroy(mInstance);
            mInstance = 0;
        }
    }

    public synchronized void dispose(GraphicContext gc) {
        ndkDispose(mInstance, gc.getNative().getInstance());
    }

    public RectF getDisplayRect() {
        // Native code fills the new RectF in place; if it writes nothing, the caller gets a rect
        // of all zeros.
        RectF rect = new RectF();
        ndkGetDisplayRect(mInstance, rect);
        return rect;
    }

    public synchronized void render(GraphicContext gc, NTNvProjectionCamera camera, PointF offset, float scale, float tilt, float angle) {
        ndkRender(mInstance, gc.getNative().getInstance(), camera.getNative(), offset.x, offset.y, scale, tilt, angle);
    }

    public synchronized void setAlpha(float alpha) {
        ndkSetAlpha(mInstance, alpha);
    }

    public synchronized void setAmbient(float ambient) {
        ndkSetAmbient(mInstance, ambient);
    }

    public synchronized void setDiffuseFilter(Map<String, ColorRgba> filter) {
        // Existing filters are cleared first, so the map replaces them; an empty map leaves no
        // diffuse filters.
        ndkClearDiffuseFilter(mInstance);
        for (Map.Entry<String, ColorRgba> entry : filter.entrySet()) {
            String type = entry.getKey();
            ColorRgba color = entry.getValue();
            // Each color needs at least three components; only indices 0 to 2 (red, green, blue)
            // are sent for diffuse, so alpha is dropped.
            float[] comp = color.components;
            ndkAddDiffuseFilter(mInstance, type, comp[0], comp[1], comp[2]);
        }
    }

    public synchronized void setSpecularFilter(Map<String, ColorRgba> filter) {
        ndkClearSpecularFilter(mInstance);
        for (Map.Entry<String, ColorRgba> entry : filter.entrySet()) {
            String type = entry.getKey();
            ColorRgba color = entry.getValue();
            float[] comp = color.components;
            // Specular filters carry all four components, including alpha at index 3, so each
            // color here needs at least four.
            ndkAddSpecularFilter(mInstance, type, comp[0], comp[1], comp[2], comp[3]);
        }
    }
    public synchronized void unload() {
        ndkUnload(mInstance);
    }

    private native long ndkCreate(byte[] data);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkDispose(long instance, long gc);

    private native boolean ndkGetDisplayRect(long instance, RectF rect);

    private native boolean ndkRender(long instance, long gc, long camera, float offsetX, float offsetY, float scale, float tilt, float angle);

    private native boolean ndkSetAlpha(long instance, float alpha);

    private native boolean ndkSetAmbient(long instance, float ambient);

    private native boolean ndkAddDiffuseFilter(long instance, String type, float r, float g, float b);

    private native boolean ndkAddSpecularFilter(long instance, String type, float r, float g, float b, float a);

    private native boolean ndkClearDiffuseFilter(long instance);

    private native boolean ndkClearSpecularFilter(long instance);

    private native boolean ndkUnload(long instance);

}
