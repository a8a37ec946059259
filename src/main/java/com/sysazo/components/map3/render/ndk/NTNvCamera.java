/*
 * Each Java method forwards to a private native method with the stored handle. The result either
 * comes back as the return value or is written by native code into a new object that the method
 * creates and returns. Most wrappers drop the native boolean result, so a failed call returns an
 * object left at its constructed defaults. Setters change native state, and every conversion uses
 * whatever location, zoom, angles and client size the camera holds when it is called.
 */
package com.sysazo.components.map3.render.ndk;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;

import app.map3.DatumHolder;

/**
 * 地図カメラ<br>
 * Wraps a native camera: its location, zoom, direction, tilt and client size, and the conversions
 * between world (latitude/longitude in milliseconds of arc), ground and client coordinates. Every
 * call goes to native code with the handle given at construction; destroy releases it.
 */
public class NTNvCamera {

    /**
     * Not final because destroy clears it; every wrapper reads it at call time rather than caching
     * it.
     */
    private long mInstance;

    /**
     * The new native camera belongs to this object until destroy is called.
     */
    public NTNvCamera() {
        this(ndkCreateCamera());
    }

    /**
     * Lets a subclass wrap a handle made elsewhere; destroy on such an object still destroys that
     * handle.
     */
    protected NTNvCamera(final long instance) {
        mInstance = instance;
    }

    /**
     * Static because it runs before any instance handle exists.
     */
    private native static long ndkCreateCamera();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSet(long instance, long rhs);

    private native boolean ndkSetLocation(long instance, int latMs, int lonMs);

    private native boolean ndkGetLocation(long instance, NTGeoLocation location);

    private native float ndkGetTileZoomLevel(long instance);

    private native boolean ndkSetScaleInfoByTileZoomLevel(long instance, float tileZoomLevel, int scale);

    private native int ndkGetTileSize(long instance);

    private native boolean ndkSetTileSize(long instance, int tileSize);

    private native boolean ndkSetConditionByTile(long instance, int x, int y, int zoom, int subCellZoom, int datum);

    private native int ndkGetMeshScale(long instance);

    private native int ndkGetMeshZoom(long instance);

    private native boolean ndkSetScaleZoom(long instance, int scale, int zoom);

    private native float ndkGetMaxZoomLevel(long instance);

    private native float ndkGetDirection(long instance);

    private native boolean ndkSetDirection(long instance, float direction);

    private native float ndkGetTilt(long instance);

    private native boolean ndkSetTilt(long instance, float tilt);

    private native boolean ndkSetClippingTilt(long instance, float clippingTilt);

    private native float ndkGetPolar(long instance);

    private native boolean ndkSetPolar(long instance, float polar);

    private native boolean ndkSetOffsetFixation(long instance, float x, float y);

    private native boolean ndkSetClientSize(long instance, float width, float height);

    private native float ndkGetClientWidth(long instance);

    private native float ndkGetClientHeight(long instance);

    private native float ndkGetCenterPixelX(long instance);

    private native float ndkGetCenterPixelY(long instance);

    private native boolean ndkGetSkyRect(long instance, RectF rect);

    private native boolean ndkGetOutrangeRect(long instance, Rect rect);

    private native boolean ndkGetBoundingRect(long instance, NTGeoLocation min, NTGeoLocation max);

    private native boolean ndkIsLocationInView(long instance, int latMs, int lonMs);

    private native boolean ndkIsRectInView(long instance, float left, float top, float right, float bottom);

    private native boolean ndkClientToWorld(long instance, float x, float y, NTGeoLocation location);

    private native boolean ndkClientToNormalizedWorld(long instance, float x, float y, NTGeoLocation location);

    private native boolean ndkClientToGround(long instance, float x, float y, PointF ground);

    private native boolean ndkGroundToWorld(long instance, float x, float y, NTGeoLocation location);

    private native boolean ndkGroundToClient(long instance, float x, float y, PointF client);

    private native boolean ndkWorldToClient(long instance, int latMs, int lonMs, PointF client);

    private native boolean ndkWorldToGround(long instance, int latMs, int lonMs, PointF ground);

    private native boolean ndkWorldToNearGround(long instance, int latMs, int lonMs, PointF ground);

    private native boolean ndkConvertNearLocation(long instance, int latMs, int lonMs, NTGeoLocation location);

    private native boolean ndkConvertOutNormalizedLocation(long instance, int latMs, int lonMs, NTGeoLocation location);

    private native String[] ndkCalcMeshArray(long instance);

    private native String[] ndkCalcRectMeshArray(long instance, float left, float top, float right, float bottom);

    /**
     * set reads another camera's handle through this, so the copy happens entirely in native code.
     */
    public final long getNative() {
        return mInstance;
    }

    /**
     * Afterwards the handle is 0, and every later call passes 0 to native code.
     */
    public void destroy() {
        // The native result is ignored, so the handle is cleared even when native destruction
        // reports failure.
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * Copies the whole state of rhs into this camera.
     */
    public void set(final NTNvCamera rhs) {
        // The state of rhs is read through its current handle, so a destroyed rhs passes 0 as the
        // source.
        ndkSet(mInstance, rhs.getNative());
    }

    public NTGeoLocation getLocation() {
        // A fresh location on each call, so callers may keep or change it without affecting the
        // camera.
        NTGeoLocation location = new NTGeoLocation();
        ndkGetLocation(mInstance, location);
        return location;
    }

    public void setLocation(final NTGeoLocation location) {
        // Coordinates travel as int milliseconds of arc; for example, 35 degrees latitude is 35 ×
        // 3,600,000 = 126,000,000, which fits in an int.
        ndkSetLocation(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec());
    }

    public float getTileZoomLevel() {
        return ndkGetTileZoomLevel(mInstance);
    }

    public void setScaleInfoByTileZoomLevel(final float tileZoomLevel, final int scale) {
        ndkSetScaleInfoByTileZoomLevel(mInstance, tileZoomLevel, scale);
    }

    public int getTileSize() {
        return ndkGetTileSize(mInstance);
    }

    public void setTileSize(final int tileSize) {
        ndkSetTileSize(mInstance, tileSize);
    }

    /**
     * Points the camera at the tile; subCellZoom (0 or less) is the level of the data drawn into it
     * relative to the tile's own.
     */
    public void setConditionByTile(final int x, final int y, final int zoom, final int subCellZoom, final DatumHolder datum) {
        // Only the datum's numeric value crosses to native code, the same value that
        // NTNvDatumUtil.getNvDatumType returns; a null holder or a null datum inside it throws
        // before the native call.
        ndkSetConditionByTile(mInstance, x, y, zoom, subCellZoom, datum.datum.getValue());
    }

    public int getMeshScale() {
        return ndkGetMeshScale(mInstance);
    }

    public int getMeshZoom() {
        return ndkGetMeshZoom(mInstance);
    }

    /**
     * Sets the mesh scale and the mesh zoom within that scale.
     */
    public void setScaleZoom(final int scale, final int zoom) {
        ndkSetScaleZoom(mInstance, scale, zoom);
    }

    public float getMaxZoomLevel() {
        return ndkGetMaxZoomLevel(mInstance);
    }

    public float getDirection() {
        return ndkGetDirection(mInstance);
    }

    public void setDirection(final float direction) {
        ndkSetDirection(mInstance, direction);
    }

    public float getTilt() {
        return ndkGetTilt(mInstance);
    }

    public void setTilt(final float tilt) {
        ndkSetTilt(mInstance, tilt);
    }

    public void setClippingTilt(final float clippingTilt) {
        ndkSetClippingTilt(mInstance, clippingTilt);
    }

    public float getPolar() {
        return ndkGetPolar(mInstance);
    }

    public void setPolar(final float polar) {
        ndkSetPolar(mInstance, polar);
    }

    public void setOffsetFixation(final float x, final float y) {
        ndkSetOffsetFixation(mInstance, x, y);
    }

    public void setClientSize(final float width, final float height) {
        ndkSetClientSize(mInstance, width, height);
    }

    public float getClientWidth() {
        return ndkGetClientWidth(mInstance);
    }

    public float getClientHeight() {
        return ndkGetClientHeight(mInstance);
    }

    /**
     * A new rect from (0, 0) to the client width and height.
     */
    public RectF getClientRect() {
        // Built from two native reads on each call, so it follows later setClientSize calls; the
        // rect is new and callers may change it.
        return new RectF(0.0f, 0.0f, getClientWidth(), getClientHeight());
    }

    public float getCenterPixelX() {
        return ndkGetCenterPixelX(mInstance);
    }

    public float getCenterPixelY() {
        return ndkGetCenterPixelY(mInstance);
    }

    /**
     * The client area above the horizon, where no ground is drawn.
     */
    public RectF getSkyRect() {
        RectF rect = new RectF();
        // The native code fills the new rect; if it fails, the rect stays all zeros.
        ndkGetSkyRect(mInstance, rect);
        return rect;
    }

    public Rect getOutrangeRect() {
        Rect rect = new Rect();
        ndkGetOutrangeRect(mInstance, rect);
        return rect;
    }

    public NTGeoRect getBoundingRect() {
        NTGeoRect rect = new NTGeoRect();
        // The native code writes straight into the rect's min and max location objects, so the new
        // NTGeoRect must already hold both.
        ndkGetBoundingRect(mInstance, rect.mMinLocation, rect.mMaxLocation);
        return rect;
    }

    public boolean isLocationInView(final NTGeoLocation location) {
        // Delegates to the int form, so both overloads share one native check.
        return isLocationInView(location.getLatitudeMillSec(), location.getLongitudeMillSec());
    }

    public boolean isLocationInView(final int latMs, final int lonMs) {
        return ndkIsLocationInView(mInstance, latMs, lonMs);
    }

    public boolean isRectInView(final RectF rect) {
        // The four edges are passed as given, without sorting, so a rect with left greater than
        // right reaches native code unchanged.
        return ndkIsRectInView(mInstance, rect.left, rect.top, rect.right, rect.bottom);
    }

    public NTGeoLocation clientToWorld(final float x, final float y) {
        NTGeoLocation location = new NTGeoLocation();
        // If the native conversion fails, the caller gets a default location that cannot be told
        // apart from a real result.
        ndkClientToWorld(mInstance, x, y, location);
        return location;
    }

    public NTGeoLocation clientToNormalizedWorld(final float x, final float y) {
        NTGeoLocation location = new NTGeoLocation();
        ndkClientToNormalizedWorld(mInstance, x, y, location);
        return location;
    }

    public NTGeoLocation clientToNormalizedWorld(final PointF client) {
        // Same conversion as the float form, reading the point's two fields.
        return clientToNormalizedWorld(client.x, client.y);
    }

    public PointF clientToGround(final PointF client) {
        PointF ground = new PointF();
        // Only the point's coordinates are passed, so the argument itself is left unchanged.
        ndkClientToGround(mInstance, client.x, client.y, ground);
        return ground;
    }

    public NTGeoLocation groundToWorld(final float x, final float y) {
        NTGeoLocation location = new NTGeoLocation();
        ndkGroundToWorld(mInstance, x, y, location);
        return location;
    }

    public PointF groundToClient(final PointF ground) {
        PointF client = new PointF();
        ndkGroundToClient(mInstance, ground.x, ground.y, client);
        return client;
    }

    public PointF worldToClient(final NTGeoLocation location) {
        PointF client = new PointF();
        // The success flag of the three-argument form is dropped; use that form to tell a failed
        // projection from a point at (0, 0).
        worldToClient(location.getLatitudeMillSec(), location.getLongitudeMillSec(), client);
        return client;
    }

    /**
     * Writes the client point into out, so one point can be reused across calls.
     */
    public boolean worldToClient(final int latMs, final int lonMs, final PointF out) {
        // Returns the native success flag, which the forms that return a new point discard.
        return ndkWorldToClient(mInstance, latMs, lonMs, out);
    }

    public boolean worldToClient(final NTGeoLocation location, final PointF out) {
        // The same as the int overload, reading the location's two fields.
        return ndkWorldToClient(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), out);
    }

    public PointF worldToGround(final NTGeoLocation location) {
        PointF ground = new PointF();
        // As in worldToClient, the new point is (0, 0) if nothing is written into it.
        worldToGround(location.getLatitudeMillSec(), location.getLongitudeMillSec(), ground);
        return ground;
    }

    public boolean worldToGround(final int latMs, final int lonMs, final PointF out) {
        return ndkWorldToGround(mInstance, latMs, lonMs, out);
    }

    public boolean worldToGround(final NTGeoLocation location, final PointF out) {
        return ndkWorldToGround(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), out);
    }

    public PointF worldToGround(final int latMs, final int lonMs) {
        PointF ground = new PointF();
        // Calls native code directly rather than the boolean overload, with the same outcome.
        ndkWorldToGround(mInstance, latMs, lonMs, ground);
        return ground;
    }

    /**
     * Like worldToGround, but for a location given a longitude nearest to the camera's, so points
     * across the 180th meridian stay beside it.
     */
    public PointF worldToNearGround(final NTGeoLocation location) {
        PointF ground = new PointF();
        // The native result flag is dropped, as in worldToGround.
        ndkWorldToNearGround(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), ground);
        return ground;
    }

    public NTGeoLocation convertNearLocation(final NTGeoLocation location) {
        NTGeoLocation near = new NTGeoLocation();
        // Writes into a new location, leaving the argument unchanged.
        ndkConvertNearLocation(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), near);
        return near;
    }

    public NTGeoLocation convertOutNormalizedLocation(final NTGeoLocation location) {
        NTGeoLocation out = new NTGeoLocation();
        // Also returns a new location and drops the native flag.
        ndkConvertOutNormalizedLocation(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), out);
        return out;
    }

    /**
     * The names of the meshes that the whole view covers.
     */
    public String[] calcMeshArray() {
        // The native array is returned as it is, with no copy or null check.
        return ndkCalcMeshArray(mInstance);
    }

    /**
     * The names of the meshes that the given client rect covers.
     */
    public String[] calcRectMeshArray(final RectF rect) {
        // Passes the rect's edges, so a part of the view can be asked for instead of the whole.
        return ndkCalcRectMeshArray(mInstance, rect.left, rect.top, rect.right, rect.bottom);
    }
}
