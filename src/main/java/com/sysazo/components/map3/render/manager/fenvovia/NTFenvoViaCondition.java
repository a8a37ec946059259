package com.sysazo.components.map3.render.manager.fenvovia;

import com.sysazo.components.map3.render.manager.fenvovia.tool.NTFenvoViaLineStyle;

/**
 * Display rules for parking and stop lines: the line styles, which kinds are visible, the zoom
 * range and the focused line, with changes going to a single listener.
 */
public class NTFenvoViaCondition {
    private NTFenvoViaLineStyle mParkingLineStyle;
    private NTFenvoViaLineStyle mFenvoViaLineStyle;
    private NTFenvoViaLineStyle mFocusedLineStyle;
    private boolean mIsVisible;
    private boolean mIsVisibleParkingLine;
    private boolean mIsVisibleFenvoViaLine;
    private float mAlpha;
    private float mMinZoom;
    private float mMaxZoom;
    private String mFocusedFenvoViaId;
    private NTOnFenvoViaStatusChangeListener mStatusChangeListener;

    public interface NTOnFenvoViaStatusChangeListener {
        /**
         * @param needsUpdateCache true when the drawn lines must be built again, false when a
         *                         redraw is enough
         */
        void onChangeStatus(boolean needsUpdateCache);
    }

    /**
     * Starts visible, with both kinds of line shown, fully opaque, at every zoom and with no
     * focused line.
     */
    public NTFenvoViaCondition(NTFenvoViaLineStyle parkingLineStyle, NTFenvoViaLineStyle fenvoViaLineStyle,
            NTFenvoViaLineStyle focusedLineStyle) {
        mParkingLineStyle = parkingLineStyle;
        mFenvoViaLineStyle = fenvoViaLineStyle;
        mFocusedLineStyle = focusedLineStyle;
        mIsVisible = true;
        mIsVisibleParkingLine = true;
        mIsVisibleFenvoViaLine = true;
        mAlpha = 1.0f;
        mMinZoom = 0.0f;
        mMaxZoom = Float.MAX_VALUE;
    }

    private void update(boolean needsUpdateCache) {
        NTOnFenvoViaStatusChangeListener listener = mStatusChangeListener;
        if (listener != null) {
            listener.onChangeStatus(needsUpdateCache);
        }
    }

    public void setOnParkingStopsStatusChangeListener(NTOnFenvoViaStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    public NTFenvoViaLineStyle getParkingLineStyle() {
        return mParkingLineStyle;
    }

    public NTFenvoViaLineStyle getFenvoViaLineStyle() {
        return mFenvoViaLineStyle;
    }

    public NTFenvoViaLineStyle getFocusedLineStyle() {
        return mFocusedLineStyle;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public String getFocusedFenvoViaId() {
        return mFocusedFenvoViaId;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public boolean isVisibleParkingLine() {
        return mIsVisibleParkingLine;
    }

    public boolean isVisibleFenvoViaLine() {
        return mIsVisibleFenvoViaLine;
    }

    public boolean isValidZoom(float zoom) {
        return zoom >= mMinZoom && zoom <= mMaxZoom;
    }

    /**
     * Setting the current value again sends no notification.
     */
    public void setVisible(boolean visible) {
        if (mIsVisible == visible) {
            return;
        }
        mIsVisible = visible;
        update(false);
    }

    public void setVisibleParkingLine(boolean visible) {
        if (mIsVisibleParkingLine == visible) {
            return;
        }
        mIsVisibleParkingLine = visible;
        update(true);
    }

    public void setVisibleFenvoViaLine(boolean visible) {
        if (mIsVisibleFenvoViaLine == visible) {
            return;
        }
        mIsVisibleFenvoViaLine = visible;
        update(true);
    }

    public void setZoomRange(float minZoom, float maxZoom) {
        mMinZoom = minZoom;
        mMaxZoom = maxZoom;
        update(false);
    }

    /**
     * A new focused line only needs a redraw; the manager picks it up when it rebuilds its
     * painters.
     */
    public void setFocusedFenvoViaId(String focusedFenvoViaId) {
        if (focusedFenvoViaId == null ? mFocusedFenvoViaId == null : focusedFenvoViaId.equals(mFocusedFenvoViaId)) {
            return;
        }
        mFocusedFenvoViaId = focusedFenvoViaId;
        update(false);
    }
}
