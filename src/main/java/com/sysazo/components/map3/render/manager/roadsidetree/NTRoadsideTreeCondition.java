/*
 * Holds the display settings for roadside trees: a context, a map from tree style to a model
 * string, a visibility flag and the zoom range where trees apply. Changing visibility tells the
 * registered status listener, passing false. The zoom range starts at 16 to 21 and can be
 * replaced, and isValidZoom checks a level against the current range.
 */
package com.sysazo.components.map3.render.manager.roadsidetree;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

import app.map3.FloatPair;

import kotlin.jvm.internal.Intrinsics;

import app.map.constant.TreeStyle;

public final class NTRoadsideTreeCondition {
    /**
     * Callback for setting changes; setVisible always passes false for isRequest.
     */
    public interface NTOnRoadsideTreeStatusChangeListener {
        void onChangeStatus(boolean isRequest);
    }


    /**
     * Holds no members; exists only as a static holder.
     */
    public static final Companion Companion = new Companion(null);

    private static final float DEFAULT_MIN_ZOOM_LEVEL = 16.0f;
    private static final float DEFAULT_MAX_ZOOM_LEVEL = 21.0f;

    private final Context context;
    private final Map<TreeStyle, String> treeModelMap;
    private boolean isVisible;
    /**
     * Replaceable through setZoomRange, which rejects null.
     */
    private FloatPair zoomRange;
    private NTOnRoadsideTreeStatusChangeListener statusChangeListener;




    public NTRoadsideTreeCondition(Context context, Map<TreeStyle, String> treeModelMap) {
        Intrinsics.checkNotNullParameter(treeModelMap, "treeModelMap");
        this.context = context;
        this.treeModelMap = treeModelMap;
        this.isVisible = true;
        this.zoomRange = new FloatPair(DEFAULT_MIN_ZOOM_LEVEL, DEFAULT_MAX_ZOOM_LEVEL);
    }



    /**
     * A null level counts as invalid; otherwise the test is delegated to the range, e.g. 18.0 is
     * checked against the default 16 to 21.
     */
    public final boolean isValidZoom(Float zoomLevel) {
        if (zoomLevel != null) {
            float it = zoomLevel;
            return zoomRange.inRange(zoomLevel);
        } else {
            return false;
        }
    }

    public final void setVisible(boolean visible) {
        // Only a real change stores and notifies, so setting the current value again fires no
        // callback.
        if (visible != this.isVisible) {
            this.isVisible = visible;
            update(false);
        }
    }


    /**
     * With no listener registered the change goes unreported.
     */
    private final void update(boolean isRequest) {
        NTOnRoadsideTreeStatusChangeListener listener = this.statusChangeListener;
        if (listener != null) {
            listener.onChangeStatus(isRequest);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final Map<TreeStyle, String> getTreeModelMap() {
        return this.treeModelMap;
    }

    public final FloatPair getZoomRange() {
        return this.zoomRange;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final void setOnStatusChangeListener(NTOnRoadsideTreeStatusChangeListener listener) {
        // Keeps a single listener; a new one replaces the old and null removes it.
        this.statusChangeListener = listener;
    }


    public final void setZoomRange(FloatPair zoomRange) {
        Intrinsics.checkNotNullParameter(zoomRange, "<set-?>");
        this.zoomRange = zoomRange;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
