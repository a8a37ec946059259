/*
 * Holds how a bus route line is drawn: a stroke style, a priority and a visibility flag, each
 * change reported to one optional listener. Priority and visibility notify only when the value
 * actually changes, but setting the stroke style notifies every time, even with the same style.
 * Setters are synchronized on the instance, while getPriority and isVisible read without locking.
 */
package com.sysazo.components.map3.render.manager.busroute;

import map.stroke.StrokeStyle;

public class NTBusRouteLineInfo {
    private boolean mIsVisible;
    private NTBusRouteLineInfoChangeStatusListener mOnChangeStatusListener;
    private int mPriority;
    private StrokeStyle mStrokeColorStyle;

    public interface NTBusRouteLineInfoChangeStatusListener {
        void onChangeStatus();
    }

    private void update() {
        NTBusRouteLineInfoChangeStatusListener nTBusRouteLineInfoChangeStatusListener = this.mOnChangeStatusListener;
        if (nTBusRouteLineInfoChangeStatusListener != null) {
            nTBusRouteLineInfoChangeStatusListener.onChangeStatus();
        }
    }

    public int getPriority() {
        return this.mPriority;
    }

    public synchronized StrokeStyle getStrokeColorStyle() {
        return this.mStrokeColorStyle;
    }

    public final boolean isVisible() {
        return this.mIsVisible;
    }

    public final void setOnChangeStatusListener(NTBusRouteLineInfoChangeStatusListener nTBusRouteLineInfoChangeStatusListener) {
        this.mOnChangeStatusListener = nTBusRouteLineInfoChangeStatusListener;
    }

    public synchronized void setPriority(int priority) {
        if (this.mPriority == priority) {
            return;
        }
        this.mPriority = priority;
        update();
    }

    /**
     * No equality check, so repeating the current style still notifies the listener.
     */
    public synchronized void setStrokeColorStyle(StrokeStyle zeroWidthStrokeStyle) {
        this.mStrokeColorStyle = zeroWidthStrokeStyle;
        update();
    }

    public final synchronized void setVisible(boolean visible) {
        if (this.mIsVisible == visible) {
            return;
        }
        this.mIsVisible = visible;
        update();
    }

    /**
     * No listener exists yet, so the stroke call notifies nobody; visibility is assigned directly
     * rather than through setVisible, and priority stays 0.
     */
    public NTBusRouteLineInfo(StrokeStyle zeroWidthStrokeStyle) {
        setStrokeColorStyle(zeroWidthStrokeStyle);
        this.mIsVisible = true;
    }
}
