/*
 * Holds a private copy of stroke styles plus priority and visibility for customized route lines.
 * Each setter changes state under the object lock and then calls update, which calls the single
 * change listener if one is set. Priority and visibility setters return early when the value is
 * unchanged, while setStrokeStyleList always notifies. The listener runs on the setter's thread
 * while that lock is still held.
 */
package com.sysazo.components.map3.render.manager.customizedroute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import map.stroke.StrokeStyle;

/**
 * Stroke styles, priority and visibility for customized route lines, in the manner of
 * NTBusRouteLineInfo. Changes notify one listener.
 */
public class NTCustomizedRouteLineInfo {
    private boolean mIsVisible;
    /**
     * Only one listener; setting a new one replaces the old.
     */
    private NTCustomizedRouteLineInfoChangeStatusListener mOnChangeStatusListener;
    private int mPriority;
    /**
     * Final list filled by copying, so callers' lists are never shared with this object.
     */
    private final List<StrokeStyle> mStrokeStyleList = new ArrayList<>();

    public interface NTCustomizedRouteLineInfoChangeStatusListener {
        void onChangeStatus();
    }

    /**
     * Starts visible, with priority 0.
     */
    public NTCustomizedRouteLineInfo(List<StrokeStyle> strokeStyleList) {
        // A null list leaves the styles empty rather than failing.
        if (strokeStyleList != null) {
            mStrokeStyleList.addAll(strokeStyleList);
        }
        this.mIsVisible = true;
    }

    private void update() {
        // Read into a local so a listener swapped or cleared between the check and the call cannot
        // cause a null call.
        NTCustomizedRouteLineInfoChangeStatusListener listener = this.mOnChangeStatusListener;
        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    /**
     * The styles are drawn in list order, the first one lowest.
     */
    public synchronized List<StrokeStyle> getStrokeStyleList() {
        // A snapshot copy wrapped as unmodifiable, so later setStrokeStyleList calls do not change
        // a list already handed out.
        return Collections.unmodifiableList(new ArrayList<>(mStrokeStyleList));
    }

    public synchronized void setStrokeStyleList(List<StrokeStyle> strokeStyleList) {
        // Cleared first so the new styles replace the old ones; a null argument leaves no styles.
        mStrokeStyleList.clear();
        if (strokeStyleList != null) {
            mStrokeStyleList.addAll(strokeStyleList);
        }
        // Notifies even when the new styles equal the old ones.
        update();
    }

    public int getPriority() {
        return this.mPriority;
    }

    public synchronized void setPriority(int priority) {
        // Setting the same priority neither changes state nor notifies.
        if (this.mPriority == priority) {
            return;
        }
        this.mPriority = priority;
        update();
    }

    public final boolean isVisible() {
        return this.mIsVisible;
    }

    public final synchronized void setVisible(boolean visible) {
        // Setting the same visibility neither changes state nor notifies.
        if (this.mIsVisible == visible) {
            return;
        }
        this.mIsVisible = visible;
        update();
    }

    public final void setOnChangeStatusListener(NTCustomizedRouteLineInfoChangeStatusListener listener) {
        this.mOnChangeStatusListener = listener;
    }
}
