/*
 * Decorates another INTNvPalette by creating a native wrapper palette on top of its native handle,
 * so style overrides can be stored per embed id without touching the wrapped palette. Paint
 * lookups, mode, layer and serial go to the wrapper's handle, while symbol and mark images and
 * textures are delegated to the wrapped palette. String codes are resolved to embed id arrays with
 * ndkGetNtjCodeList, then overrides are set or removed for each id. Invisible paints are stored as
 * a 0 paint handle. destroy() tears down the wrapped palette and then the wrapper, after which the
 * object must not be used.
 */
package com.sysazo.components.map3.render.ndk.palette;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.sysazo.components.map3.render.manager.palette.type.NTPalettePolygonPaint;
import com.sysazo.components.map3.render.manager.palette.type.NTPaletteSymbolPaint;
import com.sysazo.components.map3.render.manager.palette.type.NTPaletteTextPaint;

import java.util.Map;

public class NTNvPaletteWrapper implements INTNvPalette {
    /**
     * Handle of the native wrapper; 0 before creation and after destroy().
     */
    private long mInstance = 0;
    /**
     * Source of images and textures; null after destroy().
     */
    private INTNvPalette mWrappedPalette;

    private native boolean ndkClearModifyAnnotationPaint(long j);

    private native boolean ndkClearModifyIconPaint(long j);

    private native boolean ndkClearModifyMarkPaint(long j);

    private native boolean ndkClearModifyMatPaint(long j);

    private native boolean ndkClearModifyPolygonPaint(long j);

    private native boolean ndkClearModifyPolylinePaint(long j);

    private native long ndkCreate(long j);

    private native boolean ndkDestroy(long j);

    private native long ndkGetAnnotationPaint(long instance, long embedId);

    private native long ndkGetBackgroundColor(long j);

    private native long ndkGetBackgroundPaint(long j);

    private native long ndkGetIconPaint(long instance, long embedId);

    private native int ndkGetLayer(long j);

    private native long ndkGetMarkIcon(long j);

    private native long ndkGetMarkPaint(long instance, long embedId);

    private native long ndkGetMatPaint(long instance, long embedId);

    private native int ndkGetMode(long j);

    private native long[] ndkGetNtjCodeList(long j, String str);

    private native long ndkGetPolylinePaint(long instance, long embedId);

    private native int ndkGetSerialNo(long j);

    private native long ndkGetSymbolIcon(long j);

    private native long ndkGetWaterColor(long j);

    private native long ndkGetWaterPaint(long j);

    private native boolean ndkLoadFromBuffer(long j, float f, byte[] bArr);

    private native long ndkRemoveModifyAnnotationPaint(long instance, long embedId);

    private native long ndkRemoveModifyBackgroundColor(long j);

    private native long ndkRemoveModifyBackgroundPaint(long j);

    private native long ndkRemoveModifyIconPaint(long instance, long embedId);

    private native long ndkRemoveModifyMarkPaint(long instance, long embedId);

    private native long ndkRemoveModifyMatPaint(long instance, long embedId);

    private native void ndkRemoveModifyMultipleIconPaint(long j, long[] jArr);

    private native void ndkRemoveModifyMultiplePolygonPaint(long j, long[] jArr);

    private native long ndkRemoveModifyPolygonPaint(long instance, long embedId);

    private native long ndkRemoveModifyPolylinePaint(long instance, long embedId);

    private native long ndkRemoveModifyWaterColor(long j);

    private native long ndkRemoveModifyWaterPaint(long j);

    private native boolean ndkSetMode(long j, int i);

    private native boolean ndkSetModifyAnnotationPaint(long instance, long embedId, long paint);

    private native boolean ndkSetModifyBackgroundColor(long instance, long color);

    private native boolean ndkSetModifyBackgroundPaint(long instance, long paint);

    private native boolean ndkSetModifyIconPaint(long instance, long embedId, long paint);

    private native boolean ndkSetModifyMarkPaint(long instance, long embedId, long paint);

    private native boolean ndkSetModifyMatPaint(long instance, long embedId, long paint);

    private native boolean ndkSetModifyMultipleIconPaint(long instance, long[] embedIds, long paint);

    private native boolean ndkSetModifyMultiplePolygonPaint(long instance, long[] embedIds, long paint);

    private native boolean ndkSetModifyPolygonPaint(long instance, long embedId, long paint);

    private native boolean ndkSetModifyPolylinePaint(long instance, long embedId, long paint);

    private native boolean ndkSetModifyWaterColor(long instance, long color);

    private native boolean ndkSetModifyWaterPaint(long instance, long paint);

    private native boolean ndkUpdateLayer(long j, int i, float f);

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvPaletteWrapper(INTNvPalette palette) {
        // The wrapper is built on the wrapped palette's native handle, which has to be valid at
        // this point.
        this.mInstance = ndkCreate(palette.getNative());
        this.mWrappedPalette = palette;
    }

    @Override
    public void destroy() {
        // The wrapped palette goes first, then the wrapper; the delegating getters dereference the
        // nulled field, so none may be called afterwards.
        this.mWrappedPalette.destroy();
        this.mWrappedPalette = null;
        ndkDestroy(this.mInstance);
        this.mInstance = 0L;
    }

    @Override
    public long getNative() {
        return this.mInstance;
    }

    @Override
    public long[] getNtjCodeList(String simCode) {
        // Turns a code string into the embed ids it covers.
        return ndkGetNtjCodeList(this.mInstance, simCode);
    }

    @Override
    public NTNvConcatImage getSymbolImage() {
        return this.mWrappedPalette.getSymbolImage();
    }

    @Override
    public NTNvConcatImage getMarkImage() {
        return this.mWrappedPalette.getMarkImage();
    }

    @Override
    public Map<String, Bitmap> getTextureMap() {
        return this.mWrappedPalette.getTextureMap();
    }

    @Override
    public int getMode() {
        return ndkGetMode(this.mInstance);
    }

    @Override
    public void setMode(int mode) {
        ndkSetMode(this.mInstance, mode);
    }

    public void clearAnnotationPaint() {
        // Each clear method drops every override of one kind at once.
        ndkClearModifyAnnotationPaint(this.mInstance);
    }

    public void clearIconPaint() {
        ndkClearModifyIconPaint(this.mInstance);
    }

    public void clearMarkPaint() {
        ndkClearModifyMarkPaint(this.mInstance);
    }

    public void clearMatPaint() {
        ndkClearModifyMatPaint(this.mInstance);
    }

    public void clearPolygonPaint() {
        ndkClearModifyPolygonPaint(this.mInstance);
    }

    public void clearPolylinePaint() {
        ndkClearModifyPolylinePaint(this.mInstance);
    }

    public void removeAnnotationPaint(String ntjCode) {
        // One native removal call per resolved id.
        long[] embedIds = ndkGetNtjCodeList(this.mInstance, ntjCode);
        for (long embedId : embedIds) {
            ndkRemoveModifyAnnotationPaint(this.mInstance, embedId);
        }
    }

    /**
     * Only visibility is applied: an invisible paint sets a 0 override on every id, while a
     * visible one removes the existing overrides, so "X" with ids {5, 7} marked visible clears the
     * entries for 5 and 7.
     */
    public void setModifyAnnotationPaint(String ntjCode, NTPaletteTextPaint paint) {
        long[] embedIds = ndkGetNtjCodeList(this.mInstance, ntjCode);
        if (!paint.isVisible()) {
            for (long embedId : embedIds) {
                ndkSetModifyAnnotationPaint(this.mInstance, embedId, 0L);
            }
            return;
        }
        removeAnnotationPaint(ntjCode);
    }

    public void removeIconPaint(String ntjCode) {
        long[] embedIds = ndkGetNtjCodeList(this.mInstance, ntjCode);
        // Unlike annotations, the whole id array is handed over in a single call.
        ndkRemoveModifyMultipleIconPaint(this.mInstance, embedIds);
    }

    public void setModifyIconPaint(String ntjCode, NTPaletteSymbolPaint paint) {
        long[] embedIds = ndkGetNtjCodeList(this.mInstance, ntjCode);
        if (!paint.isVisible()) {
            // One 0 paint is applied to every id that matches the code.
            ndkSetModifyMultipleIconPaint(this.mInstance, embedIds, 0L);
            return;
        }
        // Only the scale is copied into the native icon paint, and its handle is shared by every
        // matched id.
        NTNvPaletteIconPaint nvIconPaint = new NTNvPaletteIconPaint();
        nvIconPaint.setScale(paint.getScale());
        ndkSetModifyMultipleIconPaint(this.mInstance, embedIds, nvIconPaint.getNative());
    }

    /**
     * Mark, mat and polyline overrides take a raw embed id and native paint handle instead of a
     * code.
     */
    public void removeMarkPaint(long embedId) {
        ndkRemoveModifyMarkPaint(this.mInstance, embedId);
    }

    public void setModifyMarkPaint(long embedId, long mark) {
        ndkSetModifyMarkPaint(this.mInstance, embedId, mark);
    }

    public void removeMatPaint(long embedId) {
        ndkRemoveModifyMatPaint(this.mInstance, embedId);
    }

    public void setModifyMatPaint(long embedId, long mat) {
        ndkSetModifyMatPaint(this.mInstance, embedId, mat);
    }

    public void removeModifyPolygonPaint(String ntjCode) {
        long[] embedIds = ndkGetNtjCodeList(this.mInstance, ntjCode);
        ndkRemoveModifyMultiplePolygonPaint(this.mInstance, embedIds);
    }

    public void setModifyPolygonPaint(String ntjCode, NTPalettePolygonPaint paint) {
        long[] embedIds = ndkGetNtjCodeList(this.mInstance, ntjCode);
        if (!paint.isVisible()) {
            ndkSetModifyMultiplePolygonPaint(this.mInstance, embedIds, 0L);
            return;
        }
        NTNvPalettePolygonPaint nvPolygonPaint = new NTNvPalettePolygonPaint();
        // Fill color, edge color and edge width are copied; the one native polygon paint is shared
        // by all matched ids.
        nvPolygonPaint.setPolygonColor(paint.getColor());
        nvPolygonPaint.setPolygonEdge(paint.getEdgeColor(), paint.getEdgeWidth());
        ndkSetModifyMultiplePolygonPaint(this.mInstance, embedIds, nvPolygonPaint.getNative());
    }

    public void removePolylinePaint(long embedId) {
        ndkRemoveModifyPolylinePaint(this.mInstance, embedId);
    }

    public void setModifyPolylinePaint(long embedId, long polyline) {
        ndkSetModifyPolylinePaint(this.mInstance, embedId, polyline);
    }

    public void removeBackgroundPaint() {
        // Background and water overrides are single palette-wide values, so no ids are involved.
        ndkRemoveModifyBackgroundPaint(this.mInstance);
    }

    public void setModifyBackgroundPaint(long backgroundPalette) {
        ndkSetModifyBackgroundPaint(this.mInstance, backgroundPalette);
    }

    public void removeWaterColor() {
        ndkRemoveModifyWaterColor(this.mInstance);
    }

    public void setModifyWaterColor(long color) {
        ndkSetModifyWaterColor(this.mInstance, color);
    }

    public void removeBackgroundColor() {
        ndkRemoveModifyBackgroundColor(this.mInstance);
    }

    public void setModifyBackgroundColor(long color) {
        ndkSetModifyBackgroundColor(this.mInstance, color);
    }

    @Override
    public int getLayer() {
        return ndkGetLayer(this.mInstance);
    }

    @Override
    public boolean updateLayer(int layer, float ratio) {
        return ndkUpdateLayer(this.mInstance, layer, ratio);
    }

    @Override
    public String getSerial() {
        // The native serial number is returned as a decimal string.
        return Integer.toString(ndkGetSerialNo(this.mInstance));
    }

    @Override
    public NTNvPaletteAnnotationPaint getAnnotationPaint(long embedId) {
        // Each call wraps the native paint in a new Java object using the defaults of ratio 1, the
        // base typeface and a 2-pixel outline.
        return new NTNvPaletteAnnotationPaint(ndkGetAnnotationPaint(this.mInstance, embedId));
    }

    @Override
    public NTNvPaletteAnnotationPaint getAnnotationPaint(long embedId, float ratio, Typeface typeface) {
        return new NTNvPaletteAnnotationPaint(ndkGetAnnotationPaint(this.mInstance, embedId), ratio, typeface);
    }

    @Override
    public NTNvPaletteAnnotationPaint getAnnotationPaint(long embedId, float ratio, Typeface typeface, float strokeWidth) {
        return new NTNvPaletteAnnotationPaint(ndkGetAnnotationPaint(this.mInstance, embedId), ratio, typeface, strokeWidth);
    }

    @Override
    public NTNvPaletteIconPaint getIconPaint(long embedId) {
        return new NTNvPaletteIconPaint(ndkGetIconPaint(this.mInstance, embedId));
    }

    @Override
    public NTNvPaletteMarkPaint getMarkPaint(long embedId) {
        return new NTNvPaletteMarkPaint(ndkGetMarkPaint(this.mInstance, embedId));
    }

    @Override
    public NTNvPaletteMatPaint getMatPaint(long embedId) {
        return new NTNvPaletteMatPaint(ndkGetMatPaint(this.mInstance, embedId));
    }

    @Override
    public NTNvPalettePolylinePaint getPolylinePaint(long embedId) {
        return new NTNvPalettePolylinePaint(ndkGetPolylinePaint(this.mInstance, embedId));
    }

    public NTNvPalettePolygonPaint getBackgroundPaint() {
        // The background paint is returned as a polygon paint wrapping its native handle.
        return new NTNvPalettePolygonPaint(ndkGetBackgroundPaint(this.mInstance));
    }
}
