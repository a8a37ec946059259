/*
 * Base class for a map figure that holds display settings (visibility, priority, an optional zoom
 * range, a draw state) and one status listener. setPriority, setVisible and setZoomRange store the
 * value and then call update(), which tells the listener that something changed. A listener
 * registered later is not told about earlier changes. render() checks visibility before handing
 * off to the subclass's onRender. isValidZoom lets callers filter figures by zoom level.
 */
package com.sysazo.components.map3.render.layer.postalcodeareapolygon;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoRect;

import app.map3.FloatPair;

import app.map5.MapContext;

import render.gl.GraphicContext;

public abstract class PostalCodeAreaFigure {

    private boolean mIsVisible;
    private int mPriority;
    private FloatPair mZoomRange;
    private OnFigureStatusListener mOnFigureStatusListener;
    private boolean mIsMapNoteOverlay;
    public Context mContext;

    /**
     * Starts READY. The layer draws only READY figures, so a figure in REQUEST is skipped until
     * its state goes back to READY.
     */
    public FigureDrawState mFigureState;

    public enum FigureDrawState {
        REQUEST,
        READY;
    }

    /**
     * Zoom range and listener start null, so every zoom is valid and update() does nothing until a
     * listener is set.
     */
    public PostalCodeAreaFigure(Context context, boolean isMapNoteOverlay) {
        mPriority = 0;
        mContext = context;
        mIsVisible = true;
        mIsMapNoteOverlay = isMapNoteOverlay;
        mFigureState = FigureDrawState.READY;
    }

    /**
     * Empty hooks. Subclasses override only the events they care about.
     */
    public void onCreatRequest() {
    }

    public void onAddedLayer() {
    }

    public void onRemovedLayer() {
    }

    public abstract boolean isInGeoRect(NTGeoRect geoRect);

    /**
     * A null range accepts every zoom: with no range set, isValidZoom(3.5f) returns true.
     * Otherwise the result is whatever FloatPair.inRange returns.
     */
    public final boolean isValidZoom(float zoom) {
        FloatPair zoomRange = getZoomRange();
        return zoomRange == null || zoomRange.inRange(zoom);
    }

    /**
     * Hidden figures never reach onRender, so subclasses need no visibility check of their own.
     */
    public final void render(GraphicContext gl, MapContext context) {
        if (!mIsVisible) {
            return;
        }

        onRender(gl, context);
    }

    public abstract void onRender(GraphicContext gl, MapContext context);

    /**
     * Release Objects.
     */
    abstract void destroy();

    public abstract void dispose(GraphicContext gl);

    public abstract void onUnload();

    public FigureDrawState getFigureDrawState() {
        return mFigureState;
    }

    /**
     * Set priority.
     *
     * @param priority priority
     */
    public final void setPriority(final int priority) {
        mPriority = priority;
        update();
    }

    /**
     * Get priority.
     *
     * @return priority
     */
    public final int getPriority() {
        return mPriority;
    }

    /**
     * Set visible.
     *
     * @param visible visible
     */
    public final synchronized void setVisible(final boolean visible) {
        mIsVisible = visible;
        update();
    }

    /**
     * Get visible.
     *
     * @return visible
     */
    public final boolean isVisible() {
        return mIsVisible;
    }

    /**
     * Get mapNoteOverlay.
     *
     * @return MapNoteOverlay
     */
    public final synchronized boolean isMapNoteOverlay() {
        return mIsMapNoteOverlay;
    }

    /**
     * Set show map zoom range.
     *
     * @param zoomRange zoom range
     */
    public final void setZoomRange(final FloatPair zoomRange) {
        mZoomRange = zoomRange;
        update();
    }

    /**
     * Get show map zoom range.
     *
     * @return Zoom range
     */
    public final FloatPair getZoomRange() {
        return mZoomRange;
    }

    /**
     * Holds a single listener. A later call replaces the earlier one, and passing null stops
     * notifications.
     */
    public final void setOnFigureStatusListener(final OnFigureStatusListener listener) {
        mOnFigureStatusListener = listener;
    }

    public final void update() {
        // The listener is copied to a local first, so the null test and the call use the same
        // reference even if setOnFigureStatusListener runs on another thread in between.
        final OnFigureStatusListener listener = mOnFigureStatusListener;
        if (null == listener) {
            return;
        }
        listener.onChangeStatus();
    }

    public interface OnFigureStatusListener {
        void onChangeStatus();
    }

}
