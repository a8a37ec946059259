/*
 * Holds a line's stroke styles, visibility and priority. After each call to setPriority or
 * setVisible it calls an optional listener, even when the value has not changed. The constructors
 * copy the style list into a LinkedList, and a single style becomes a one-element list. The
 * listener is a public field that can also be set through setOnMarkerStatusListener.
 */
package com.sysazo.components.map3.render.manager.meshcluster;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import map.stroke.StrokeStyle;

public class NTMeshClusterLineInfo {

    public interface NTOnMeshClusterLineInfoChangeStatusListener {
        void onChangeStatus();
    }

    /**
     * リンクのストロークスタイルリスト
     */
    private List<StrokeStyle> mStrokeStyleList;

    /** 表示状態 */
    private boolean mIsVisible;

    /** 優先度 */
    private int mPriority;

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        // Nothing compares the old value here, so setting the same priority still notifies the
        // listener.
        this.mPriority = priority;
        update();
    }

    public List<StrokeStyle> getStrokeColorStyleList() {
        // This returns the internal list itself, so changes made through it are seen by this
        // object.
        return mStrokeStyleList;
    }

    private void update() {
        if (mOnChangeStatusListener != null) {
            mOnChangeStatusListener.onChangeStatus();
        }
    }

    public final boolean isVisible() {
        return mIsVisible;
    }

    /**
     * Only this setter is synchronized. The listener runs while the lock is still held.
     */
    public final synchronized void setVisible(boolean visible) {
        mIsVisible = visible;
        update();
    }

    public NTMeshClusterLineInfo(final StrokeStyle strokeStyle) {
        this(Arrays.asList(strokeStyle));
    }

    public NTMeshClusterLineInfo(final List<StrokeStyle> strokeStyleList) {
        // The priority is not set here, so it starts at 0.
        mStrokeStyleList = new LinkedList<>(strokeStyleList);
        mIsVisible = true;
    }

    public NTOnMeshClusterLineInfoChangeStatusListener mOnChangeStatusListener;

    public final void setOnMarkerStatusListener(NTOnMeshClusterLineInfoChangeStatusListener onChangeStatusListener) {
        mOnChangeStatusListener = onChangeStatusListener;
    }
}
