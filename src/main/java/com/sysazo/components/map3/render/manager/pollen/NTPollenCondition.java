/*
 * Tracks whether pollen is visible and whether it is drawn in 3D, both false at first, and tells
 * one listener when either value actually changes. Setting a value equal to the current one sends
 * no notification.
 */
package com.sysazo.components.map3.render.manager.pollen;

public class NTPollenCondition {
    public interface NTOnPollenStatusChangeListener {
        void onChangeStatus(boolean isRestructureCache);
    }

    private boolean mIs3D = false;
    private boolean mIsVisible = false;
    private NTOnPollenStatusChangeListener mStatusChangeListener;

    /**
     * Only this overload calls update(boolean), so status changes made through the setters always
     * report false for cache restructuring.
     */
    private void update() {
        update(false);
    }

    public boolean is3D() {
        return mIs3D;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setIs3D(boolean is3D) {
        if (mIs3D == is3D) {
            return;
        }
        mIs3D = is3D;
        update();
    }

    public void setIsVisible(boolean isVisible) {
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update();
    }

    /**
     * Without a listener, changes are still stored, but nobody is notified.
     */
    private void update(boolean isRestructureCache) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isRestructureCache);
        }
    }

    /**
     * ステータスの変更通知を受け取るためのリスナを設定します。
     */
    public final void setStatusChangeListener(NTOnPollenStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }
}
