/*
 * Wraps a native route object, held as a long handle, so Java code can query and adjust how a
 * route is drawn on the map. Most methods forward that handle to a private native method. Getters
 * that return locations allocate a fresh NTGeoLocation or NTGeoRect and let native code fill it
 * in. render wraps the native draw call with the optional OnRenderListener. destroy releases the
 * native object and sets the handle to 0, so every later call passes 0 to native code.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import android.graphics.Point;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.List;

import app.map3.MillSecBounds;

import render.gl.GraphicContext;

import app.route4.RouteGeometryData;

public abstract class NTNvRoute {

    static {
        // Loading runs in the static initializer, so it finishes before any constructor or native
        // method of this class or a subclass runs. A missing library throws UnsatisfiedLinkError
        // here and the class cannot be initialized.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("NvRendererUtil");
    }

    /**
     * Callbacks around one render call: onStartRender fires just before the native draw, and the
     * result of onEndRender becomes the return value of render.
     */
    public interface OnRenderListener {

        void onStartRender();

        boolean onEndRender();
    }

    /**
     * Handle of the native route, given by the constructor and set to 0 by destroy; every native
     * call receives it.
     */
    private long mInstance;
    /**
     * Optional; while it is null, render draws without callbacks and returns false.
     */
    private OnRenderListener mListener = null;

    /**
     * Takes ownership of an already created native handle, which destroy later frees; NTNvRs6Route
     * passes the result of its own native create.
     */
    public NTNvRoute(long instance) {
        mInstance = instance;
    }

    /**
     * Frees the native object, then zeroes the handle so getNative no longer returns it; a second
     * call passes 0 to ndkDestroy.
     */
    public void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * The min and max corner points of a new rectangle are passed as output arguments and written
     * by native code; any corner the native side does not write keeps the default value of a new
     * NTGeoRect.
     */
    public NTGeoRect getBoundingBox() {
        NTGeoRect boundingBox = new NTGeoRect();
        ndkGetBoundingBox(mInstance, boundingBox.mMinLocation, boundingBox.mMaxLocation);
        return boundingBox;
    }

    /**
     * Same output-argument pattern as getFirstLocation: a new location object is handed to native
     * code to be filled in.
     */
    public NTGeoLocation getEndLocation() {
        NTGeoLocation endLocation = new NTGeoLocation();
        ndkGetEndLocation(mInstance, endLocation);
        return endLocation;
    }

    public NTGeoLocation getFirstLocation() {
        NTGeoLocation firstLocation = new NTGeoLocation();
        ndkGetFirstLocation(mInstance, firstLocation);
        return firstLocation;
    }

    /**
     * Asks native code for a route point within what the given camera sees; the camera must not be
     * null, because its native handle is read directly.
     */
    public NTGeoLocation getInViewRouteLocation(NTNvCamera currentCamera) {
        NTGeoLocation inViewRouteLocation = new NTGeoLocation();
        ndkGetInRectRouteLocation(mInstance, inViewRouteLocation, currentCamera.getNative());
        return inViewRouteLocation;
    }

    public float getManhattanReduction() {
        return ndkGetManhattanReduction(mInstance);
    }

    public int getMaxLevel() {
        return ndkGetMaxLevel(mInstance);
    }

    /**
     * The max and min vertex values are native properties; clearMaxVertexData and
     * clearMinVertexData reset them on the native side instead of going through these setters.
     */
    public float getMaxVertexData() {
        return ndkGetMaxVertexData(mInstance);
    }

    public float getMinVertexData() {
        return ndkGetMinVertexData(mInstance);
    }

    /**
     * ネイティブ側のオブジェクトIDを返す.<br>
     *
     * @return オブジェクトID
     */
    public long getNative() {
        return mInstance;
    }

    /**
     * レンダリング通知用リスナを取得する.<br>
     *
     * @return リスナ
     */
    public OnRenderListener getOnRenderListener() {
        return mListener;
    }

    public int getPriority() {
        return ndkGetPriority(mInstance);
    }

    /**
     * The native call returns a handle to a geometry collection, which NativeRouteGeometriesData
     * converts into a Java list.
     */
    public List<RouteGeometryData> getRouteGeometryDataList() {
        final NativeRouteGeometriesData idata = new NativeRouteGeometriesData(ndkGetRouteGeometryData(mInstance));
        return idata.toRouteGeometryDataList();
    }

    /**
     * The base class holds no RS6 route and returns -1; NTNvRs6Route overrides this to return the
     * route held by its native wrapper.
     */
    public long getRs6RoutePointer() {
        return -1;
    }

    /**
     * Read from the native object on each call rather than cached; render uses it to decide
     * whether to draw at all.
     */
    public boolean isVisible() {
        return ndkGetVisible(mInstance);
    }

    public void setManhattanReduction(float manhattan) {
        ndkSetManhattanReduction(mInstance, manhattan);
    }

    public void setMaxLevel(int maxLevel) {
        ndkSetMaxLevel(mInstance, maxLevel);
    }

    public void setMaxVertexData(float maxVertexData) {
        ndkSetMaxVertexData(mInstance, maxVertexData);
    }

    public void setMinVertexData(float minVertexData) {
        ndkSetMinVertexData(mInstance, minVertexData);
    }

    /**
     * Stored only on the Java side; no native method receives the listener.
     */
    public void setOnRenderListener(OnRenderListener listener) {
        mListener = listener;
    }

    public void setPriority(int priority) {
        ndkSetPriority(mInstance, priority);
    }

    public void setVisible(boolean visible) {
        ndkSetVisible(mInstance, visible);
    }

    /**
     * ルート描画を行う.<br>
     *
     * @param graphicContext
     * @param currentCamera
     * @return リスナのonEndRenderの結果. ルートが非表示の場合やリスナが未設定の場合はfalseが返る.
     */
    public boolean render(GraphicContext graphicContext, NTNvProjectionCamera currentCamera) {
        // A hidden route returns here, before any listener callback, so neither onStartRender nor
        // onEndRender runs.
        if (!isVisible()) {
            return false;
        }

        if (mListener != null) {
            mListener.onStartRender();
        }

        // Draws using the native handles of the graphics context and the camera; the boolean from
        // the native draw is not passed back to the caller.
        ndkRender(mInstance, graphicContext.getNative().getInstance(), currentCamera.getNative());

        if (mListener != null) {
            // When a listener is set, its onEndRender answer is the result of render, whatever the
            // native draw returned.
            return mListener.onEndRender();
        }

        return false;
    }

    public void addPainter(INTNvGLStrokePainter routePainter) {
        // A null painter is ignored; otherwise its native handle is appended on the native side,
        // and clearPainter removes every painter added this way.
        if (routePainter == null) {
            return;
        }

        ndkAddPainter(mInstance, routePainter.getNative());
    }

    public void clearMinVertexData() {
        ndkClearMinVertexData(mInstance);
    }

    public void clearMaxVertexData() {
        ndkClearMaxVertexData(mInstance);
    }

    public void clearPainter() {
        ndkClearPainter(mInstance);
    }

    /**
     * Hit test against a geographic rectangle. Each corner is converted to millisecond coordinates
     * and passed to ndkTouch as a longitude, latitude pair, longitude first. Null bounds count as
     * a miss.
     */
    public boolean touch(MillSecBounds touch) {
        if (touch == null) {
            return false;
        }

        NTGeoLocation loc1 = new NTGeoLocation(touch.latFrom, touch.lonFrom);
        NTGeoLocation loc2 = new NTGeoLocation(touch.latTo, touch.lonTo);

        if (ndkTouch(mInstance, loc1.getLongitudeMillSec(), loc1.getLatitudeMillSec(), loc2.getLongitudeMillSec(), loc2.getLatitudeMillSec())) {
            return true;
        }

        return false;
    }

    private native boolean ndkDestroy(long instance);

    private native boolean ndkGetBoundingBox(long instance, Point minLocation, Point MaxLocation);

    private native boolean ndkGetEndLocation(long instance, Point minLocation);

    private native boolean ndkGetFirstLocation(long instance, Point minLocation);

    private native boolean ndkGetInRectRouteLocation(long instance, Point inRectRouteLocation, long camera);

    private native float ndkGetManhattanReduction(long instance);

    private native int ndkGetMaxLevel(long instance);

    private native float ndkGetMaxVertexData(long instance);

    private native float ndkGetMinVertexData(long instance);

    private native int ndkGetPriority(long instance);

    private native long ndkGetRouteGeometryData(long instance);

    private native boolean ndkGetVisible(long instance);

    private native boolean ndkRender(long instance, long context, long currentCamera);

    private native boolean ndkSetManhattanReduction(long instance, float manhattan);

    private native boolean ndkSetMaxLevel(long instance, int maxLevel);

    private native boolean ndkSetMaxVertexData(long instance, float maxVertexData);

    private native boolean ndkSetMinVertexData(long instance, float minVertexData);

    private native boolean ndkSetPriority(long instance, int priority);

    private native boolean ndkSetVisible(long instance, boolean visible);

    private native boolean ndkAddPainter(long instance, long painter);

    private native boolean ndkClearMinVertexData(long instance);

    private native boolean ndkClearMaxVertexData(long instance);

    private native boolean ndkClearPainter(long instance);

    /**
     * The parameters are named top-left and bottom-right; touch fills them from the from and to
     * corners of its bounds, in that order.
     */
    private native boolean ndkTouch(long instance, int topLeftLong, int topLeftLat, int bottomRightLong, int bottomRightLat);

}
