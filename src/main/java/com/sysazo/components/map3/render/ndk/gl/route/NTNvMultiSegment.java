/*
 * Groups NTNvLocationSegment objects under one native multi-segment, so they are all drawn by a
 * single native render call. addSegment records a segment and registers its native handle.
 * addLocationList builds a segment from locations, adds it the same way and also tracks it as
 * owned. clear destroys only owned segments and detaches the rest, while destroy destroys every
 * recorded segment. Every public method is synchronized on the instance.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import app.map3.MillSecBounds;

import render.gl.GraphicContext;

public class NTNvMultiSegment {

    /**
     * Told about each hit during intersects. Returning true stops the scan.
     */
    public interface NTMultiSegmentIntersectsListener {
        boolean notifyIntersects(NTNvLocationSegment segment);
    }

    /**
     * Every segment registered with the native group, kept in adding order.
     */
    private final List<NTNvLocationSegment> mSegmentList = new LinkedList<>();

    /**
     * Segments built by addLocationList. Each one is also in mSegmentList.
     */
    private final List<NTNvLocationSegment> mOwnedSegmentList = new LinkedList<>();

    private long mInstance;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("NvRendererUtil");
    }

    public NTNvMultiSegment() {
        mInstance = ndkCreate();
    }

    public synchronized void destroy() {
        // Caller-added segments are destroyed here too, not only the owned ones, before the native
        // group is freed.
        for (NTNvLocationSegment segment : mSegmentList) {
            segment.destroy();
        }
        mSegmentList.clear();
        mOwnedSegmentList.clear();
        ndkDestroy(mInstance);
        mInstance = 0L;
    }

    public synchronized void clear() {
        // Detaches segments added from outside without destroying them, so whoever holds them still
        // owns their native handles. Segments created by addLocationList are destroyed here.
        mSegmentList.clear();
        ndkClear(mInstance);
        for (NTNvLocationSegment segment : mOwnedSegmentList) {
            segment.destroy();
        }
        mOwnedSegmentList.clear();
    }

    public synchronized void addSegment(NTNvLocationSegment segment) {
        mSegmentList.add(segment);
        // The segment must be non-null, because its handle is read directly.
        ndkAdd(mInstance, segment.getNative());
    }

    public synchronized boolean intersects(MillSecBounds bounds, NTMultiSegmentIntersectsListener listener) {
        if (bounds == null) {
            return false;
        }

        // Scans from the last-added segment back to the first. Without a listener it stops at the
        // first hit. With one, it notifies every hit until the listener returns true. For example,
        // with A, B and C added, A and C hitting, and a listener that always returns false, C and
        // then A are notified and the result is true.
        boolean isIntersects = false;
        final ListIterator<NTNvLocationSegment> it;
        it = mSegmentList.listIterator(mSegmentList.size());
        while (it.hasPrevious()) {
            final NTNvLocationSegment locationSegment = it.previous();
            if (!locationSegment.intersects(bounds)) {
                continue;
            }

            isIntersects = true;

            if (listener != null) {
                if (listener.notifyIntersects(locationSegment)) {
                    break;
                }
            } else {
                break;
            }
        }
        return isIntersects;
    }

    public synchronized long intersectsByGround(NTNvCamera cam, RectF bounds, float distanceThreshold, PointF intersectionPt) {
        // Returns the native result unchanged. The RectF fields are passed in the order left, top,
        // right, bottom.
        return ndkIntersectsByGround(mInstance, cam.getNative(), bounds.left, bounds.top, bounds.right, bounds.bottom, distanceThreshold, intersectionPt);
    }

    public synchronized void render(GraphicContext gc, NTNvProjectionCamera cam, INTNvGLStrokePainter painter) {
        if (cam == null || painter == null) {
            return;
        }
        painter.preRender(gc);
        // This overload draws with a vertical offset of 0.
        ndkRender(mInstance, gc.getNative().getInstance(), cam.getNative(), painter.getNative(), 0);
    }

    public synchronized void render(GraphicContext gc, NTNvProjectionCamera cam, INTNvGLStrokePainter painter, float yOffset) {
        if (cam == null || painter == null) {
            return;
        }
        painter.preRender(gc);
        ndkRender(mInstance, gc.getNative().getInstance(), cam.getNative(), painter.getNative(), yOffset);
    }

    /**
     * Synchronized. Returns true as soon as any segment's cached box intersects the rectangle.
     */
    public synchronized boolean isInGeoRect(NTGeoRect geoRect) {
        for (NTNvLocationSegment segment : mSegmentList) {
            if (segment.isInGeoRect(geoRect)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void addLocationList(List<NTGeoLocation> locationList) {
        // The new segment gets its own native handle and full point list before being registered.
        // It is recorded as owned afterwards, so clear will destroy it.
        NTNvLocationSegment segment = new NTNvLocationSegment();
        segment.setLocationList(locationList);
        addSegment(segment);
        mOwnedSegmentList.add(segment);
    }

    private static native long ndkCreate();

    private static native boolean ndkDestroy(long instance);

    private static native boolean ndkClear(long instance);

    private static native boolean ndkAdd(long instance, long segment);

    private static native long ndkIntersectsByGround(long instance, long cam, float left, float top, float right, float bottom, float distanceThreshold, PointF intersectionPt);

    private static native boolean ndkRender(long instance, long gc, long cam, long painter, float yOffset);
}
