/*
 * Describes how one group of line segments is stroked: a list of stroke styles, a priority and a
 * visibility flag. Every setter, even one storing the same value, notifies the single registered
 * listener, which the manager uses to request a redraw. Replacing the styles also swaps in a fresh
 * tag object, so a holder of the old tag can notice the change by reference comparison.
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import map.stroke.StrokeStyle;

public class NTGeoJsonFigureLineInfo {

    private int mPriority;
    private boolean mIsVisible;
    private Object mStrokeStyleTag;
    private List<StrokeStyle> mStrokeStyleList;

    private NTOnGeoJsonFigureLineInfoChangeStatusListener mOnChangeStatusListener;

    public NTGeoJsonFigureLineInfo(StrokeStyle style) {
        this(Arrays.asList(style));
    }

    public NTGeoJsonFigureLineInfo(List<StrokeStyle> styleList) {
        // Runs before any listener can be registered, so construction notifies nobody.
        setStrokeStyleList(styleList);
        mIsVisible = true;
    }

    private void update() {
        if (mOnChangeStatusListener != null) {
            mOnChangeStatusListener.onChangeStatus();
        }
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        mPriority = priority;
        update();
    }

    public synchronized List<StrokeStyle> getStrokeStyleList() {
        return mStrokeStyleList;
    }

    public synchronized Object getStrokeStyleTag() {
        return mStrokeStyleTag;
    }

    public synchronized void setStrokeStyle(StrokeStyle style) {
        setStrokeStyleList(Arrays.asList(style));
    }

    public synchronized void setStrokeStyleList(List<StrokeStyle> styleList) {
        // A new tag per replacement; the list is copied into a LinkedList so later changes to the
        // caller's list do not reach this object.
        mStrokeStyleTag = new Object();
        mStrokeStyleList = new LinkedList<>(styleList);
        update();
    }

    public final synchronized void setVisible(boolean visible) {
        mIsVisible = visible;
        update();
    }

    public final boolean isVisible() {
        return mIsVisible;
    }

    public interface NTOnGeoJsonFigureLineInfoChangeStatusListener {

        void onChangeStatus();
    }

    public final void setOnChangeStatusListener(NTOnGeoJsonFigureLineInfoChangeStatusListener listener) {
        mOnChangeStatusListener = listener;
    }

}
