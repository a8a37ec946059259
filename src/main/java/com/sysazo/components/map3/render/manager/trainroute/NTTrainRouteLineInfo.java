/*
 * Keeps the drawing state of one train route line and tells a single listener when its priority or
 * visibility changes. onChangeStatus carries no values, so the listener must read the new state
 * back. Both setters are synchronized and skip the callback when the value is unchanged.
 */
package com.sysazo.components.map3.render.manager.trainroute;

import java.util.LinkedList;
import java.util.List;

import map.stroke.StrokeStyle;

/**
 * Stroke styles, priority and visibility of one train route line. Priority or visibility changes
 * notify one listener. A new instance starts out visible, with priority 0.
 */
public class NTTrainRouteLineInfo {

    public interface NTTrainRouteLineInfoChangeStatusListener {
        void onChangeStatus();
    }

    private final List<StrokeStyle> mStrokeStyleList;
    private boolean mIsVisible;
    private int mPriority;
    private NTTrainRouteLineInfoChangeStatusListener mOnChangeStatusListener;

    public NTTrainRouteLineInfo(final List<StrokeStyle> strokeStyleList) {
        // Copies the list, so later changes to the caller's list do not reach this line. A null
        // list throws.
        mStrokeStyleList = new LinkedList<>(strokeStyleList);
        mIsVisible = true;
    }

    private void update() {
        // Reads the field once, so a listener cleared by another thread between the check and the
        // call cannot be called as null.
        NTTrainRouteLineInfoChangeStatusListener listener = mOnChangeStatusListener;
        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    /**
     * Stroke styles in drawing order, the lowest first.
     */
    public List<StrokeStyle> getStrokeStyleList() {
        return mStrokeStyleList;
    }

    public int getPriority() {
        return mPriority;
    }

    public synchronized void setPriority(int priority) {
        if (mPriority == priority) {
            return;
        }
        mPriority = priority;
        update();
    }

    public final boolean isVisible() {
        return mIsVisible;
    }

    public final synchronized void setVisible(boolean visible) {
        if (mIsVisible == visible) {
            return;
        }
        mIsVisible = visible;
        update();
    }

    public final void setOnChangeStatusListener(NTTrainRouteLineInfoChangeStatusListener listener) {
        mOnChangeStatusListener = listener;
    }
}
