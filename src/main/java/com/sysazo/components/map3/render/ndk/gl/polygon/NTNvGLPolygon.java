/*
 * Wraps a native polygon object so that its fill color, line color, line width, texture and
 * stencil setting can be read or changed, and so that it can be tested against a point or rendered
 * with a camera. Every native call except destroy and getNative is synchronized on the instance,
 * so changes and rendering from different threads do not interleave. The handle comes from outside
 * and is reset to 0 by destroy().
 */
package com.sysazo.components.map3.render.ndk.gl.polygon;

import android.graphics.Point;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D;

import render.gl.GraphicContext;

public class NTNvGLPolygon {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;

    public NTNvGLPolygon(long instance) {
        mInstance = instance;
    }

    public void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * Always returns a new rect, even when the native side fills in nothing, so callers cannot use
     * null to detect missing bounds.
     */
    public synchronized NTGeoRect getGeoRect() {
        NTGeoRect rect = new NTGeoRect();
        ndkGetBoundingRect(mInstance, rect.mMinLocation, rect.mMaxLocation);
        return rect;
    }

    public synchronized int getColor() {
        return ndkGetColor(mInstance);
    }

    public synchronized int getLineColor() {
        return ndkGetLineColor(mInstance);
    }

    public synchronized float getLineWidth() {
        return ndkGetLineWidth(mInstance);
    }

    public long getNative() {
        return mInstance;
    }

    public synchronized boolean intersectsPointByWorld(NTGeoLocation location) {
        // Passes latitude and then longitude, in milliseconds, as the native z and x arguments.
        return ndkIntersectsPointByWorld(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec());
    }

    public synchronized void render(GraphicContext context, NTNvProjectionCamera camera) {
        // Rendering is skipped when there is no camera, but a null context would still throw when
        // its native handle is read.
        if (camera == null) {
            return;
        }
        ndkRender(mInstance, context.getNative().getInstance(), camera.getNative());
    }

    public synchronized void setColor(int color) {
        ndkSetColor(mInstance, color);
    }

    public synchronized void setLineColor(int color) {
        ndkSetLineColor(mInstance, color);
    }

    public synchronized void setLineWidth(float width) {
        ndkSetLineWidth(mInstance, width);
    }

    public synchronized void setStencilEnabled(boolean isEnabled) {
        ndkSetStencilEnabled(mInstance, isEnabled);
    }

    public synchronized void setTexture(NativeITexture2D texture2D) {
        // A null texture is sent as handle 0 rather than being skipped, so passing null removes
        // any texture that was set before.
        if (texture2D == null) {
            ndkSetTexture(mInstance, 0L);
        } else {
            ndkSetTexture(mInstance, texture2D.getInstance());
        }
    }

    private static native boolean ndkDestroy(long instance);

    private static native boolean ndkGetBoundingRect(long instance, Point minLocation, Point maxLocation);

    private static native int ndkGetColor(long instance);

    private static native int ndkGetLineColor(long instance);

    private static native float ndkGetLineWidth(long instance);

    private static native long ndkGetTexture(long instance);

    private static native boolean ndkIntersectsPointByWorld(long instance, long z, long x);

    private static native boolean ndkRender(long instance, long context, long camera);

    private static native boolean ndkSetColor(long instance, int color);

    private static native boolean ndkSetLineColor(long instance, int lineColor);

    private static native boolean ndkSetLineWidth(long instance, float width);

    private static native boolean ndkSetStencilEnabled(long instance, boolean isEnabled);

    private static native boolean ndkSetTexture(long instance, long texture);
}
