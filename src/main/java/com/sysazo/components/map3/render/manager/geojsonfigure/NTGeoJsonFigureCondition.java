/*
 * Holds the display state of one GeoJSON figure: whether it goes on the overlay layer, whether it
 * is visible and clickable, and an optional zoom range. Each setter acts only when the value
 * differs, then reports through a single listener, passing true only for a clickability change.
 * The manager uses the condition instance itself as the caller's handle for lookup and removal.
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

import app.map3.FloatPair;

public class NTGeoJsonFigureCondition {

    private FloatPair mZoomRange;
    private boolean mIsOverlay;
    private boolean mIsVisible;
    private boolean mIsClickable;
    private NTOnGeoJsonFigureStatusChangeListener mStatusChangeListener;

    public NTGeoJsonFigureCondition(boolean isOverlay) {
        // mIsVisible starts false, so this call flips it to true, but no listener is set yet so
        // nothing is notified; setClickable(false) matches the default and returns early.
        setVisible(true);
        setClickable(false);
        mIsOverlay = isOverlay;
    }

    private void update(boolean isClickableUpdated) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isClickableUpdated);
        }
    }

    public void setClickable(boolean clickable) {
        if (mIsClickable == clickable) {
            return;
        }
        mIsClickable = clickable;
        update(true);
    }

    public void setVisible(boolean visible) {
        if (mIsVisible == visible) {
            return;
        }
        mIsVisible = visible;
        update(false);
    }

    public void setZoomRange(FloatPair zoomRange) {
        // Equal bounds are a no-op, so repeating the same range does not notify the listener.
        if (mZoomRange != null && mZoomRange.x == zoomRange.x && mZoomRange.y == zoomRange.y) {
            return;
        }
        mZoomRange = new FloatPair(zoomRange);
        update(false);
    }

    public boolean isClickable() {
        return mIsClickable;
    }

    public boolean isOverlay() {
        return mIsOverlay;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public final boolean isValidZoom(float zoom) {
        // With no range set every zoom passes; otherwise the test is left to FloatPair.inRange.
        if (mZoomRange == null) {
            return true;
        }
        if (mZoomRange.inRange(zoom)) {
            return true;
        }
        return false;
    }

    public interface NTOnGeoJsonFigureStatusChangeListener {

        void onChangeStatus(boolean isClickableUpdated);
    }

    public final void setStatusChangeListener(NTOnGeoJsonFigureStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

}
