/*
 * Wraps a native 3D model created from a String, with every method forwarding to native code
 * through the stored handle. Unlike a draw call that takes its transform as arguments, placement
 * is stored ahead of time through separate setters: geographic location, screen offset, scale,
 * world scale, angle and tilt, plus alpha and ambient light. render then draws with those stored
 * settings through the given graphic context and camera. Animation support can be queried, a
 * motion chosen by name and a theme color set from a string, each returning the native result.
 * dispose takes a graphic context, unload uses only the handle, and destroy frees the native
 * instance.
 */
package com.sysazo.components.map3.render.ndk.gl.objes;

import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import render.gl.GraphicContext;

public class NTNvFbxes {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;

    public NTNvFbxes(String data) {
        mInstance = ndkCreate(data);
    }

    public synchronized void destroy() {
        // destroy has no zero check, so a second call passes the zeroed handle to native code
        // again.
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    public synchronized void dispose(GraphicContext gc) {
        ndkDispose(mInstance, gc.getNative().getInstance());
    }

    /**
     * Not synchronized, unlike the other public methods; native code fills the new RectF, which
     * stays all zeros if nothing is written.
     */
    public RectF getDisplayRect() {
        RectF rect = new RectF();
        ndkGetDisplayRect(mInstance, rect);
        return rect;
    }

    public synchronized void render(GraphicContext gc, NTNvProjectionCamera camera) {
        ndkRender(mInstance, gc.getNative().getInstance(), camera.getNative());
    }

    public synchronized void setLocation(NTGeoLocation location) {
        // Location is sent as integer milliseconds, longitude first, then latitude.
        ndkSetLocation(mInstance, location.getLongitudeMillSec(), location.getLatitudeMillSec());
    }

    public synchronized void setOffset(PointF offset) {
        ndkSetOffset(mInstance, offset.x, offset.y);
    }

    public synchronized void setAlpha(float alpha) {
        ndkSetAlpha(mInstance, alpha);
    }

    public synchronized void setAmbient(float ambient) {
        ndkSetAmbient(mInstance, ambient);
    }

    public synchronized void setScale(float scale) {
        ndkSetScale(mInstance, scale);
    }

    public synchronized void setWorldScale(float scale) {
        ndkSetWorldScale(mInstance, scale);
    }

    public synchronized void setAngle(float angle) {
        ndkSetAngle(mInstance, angle);
    }

    public synchronized void setTilt(float tilt) {
        ndkSetTilt(mInstance, tilt);
    }

    public synchronized void unload() {
        ndkUnload(mInstance);
    }

    public synchronized boolean hasAnimation() {
        // Returns the native answer directly, which can be checked before calling setMotion.
        return ndkHasAnimation(mInstance);
    }

    public synchronized boolean setMotion(String name) {
        // The motion name is passed as given, and the native boolean result is returned to the
        // caller unchanged.
        return ndkSetMotion(mInstance, name);
    }

    public synchronized boolean setThemeColor(String color) {
        return ndkSetThemeColor(mInstance, color);
    }

    private native long ndkCreate(String data);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkDispose(long instance, long gc);

    private native boolean ndkGetDisplayRect(long instance, RectF rect);

    private native boolean ndkHasAnimation(long instance);

    private native boolean ndkRender(long instance, long gc, long camera);

    private native boolean ndkSetAlpha(long instance, float alpha);

    private native boolean ndkSetAmbient(long instance, float alpha);

    private native boolean ndkSetLocation(long instance, int longitude, int latitude);

    private native boolean ndkSetOffset(long instance, float x, float y);

    private native boolean ndkSetAngle(long instance, float y);

    private native boolean ndkSetScale(long instance, float scale);

    private native boolean ndkSetWorldScale(long instance, float scale);

    private native boolean ndkSetTilt(long instance, float x);

    private native boolean ndkUnload(long instance);

    private native boolean ndkSetMotion(long instance, String name);

    private native boolean ndkSetThemeColor(long instance, String color);

}
