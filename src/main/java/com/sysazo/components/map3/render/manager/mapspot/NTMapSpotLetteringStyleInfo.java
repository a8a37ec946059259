package com.sysazo.components.map3.render.manager.mapspot;

import java.util.EnumMap;
import java.util.Map;

import app.map.constant.RoutePositionMode;
import app.map3.FloatPair;

/**
 * How one map spot is lettered: the label style per route position mode, the zoom range it shows
 * in, the bounding box margin used for overlap checks and its priority. Built with builder().
 */
public class NTMapSpotLetteringStyleInfo {

    private final Map<RoutePositionMode, NTMapSpotLetteringLabelStyle> mLabelStyleMap;
    private final FloatPair mZoomRange;
    private final float mBoundingBoxMargin;
    private final int mPriority;
    /** No builder call sets it, so spots built here are never grouped. */
    private final NTMapSpotLetteringGroupingOption mGroupingOption;

    private NTMapSpotLetteringStyleInfo(Builder builder) {
        mLabelStyleMap = builder.mLabelStyleMap;
        mZoomRange = builder.mZoomRange;
        mBoundingBoxMargin = builder.mBoundingBoxMargin;
        mPriority = builder.mPriority;
        mGroupingOption = null;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Null for a mode without its own style; the label then falls back to the DEFAULT layout.
     */
    public NTMapSpotLetteringLabelStyle getLabelStyle(RoutePositionMode mode) {
        return mLabelStyleMap.get(mode);
    }

    /** Null means every zoom level. */
    public FloatPair getZoomRange() {
        return mZoomRange;
    }

    public float getBoundingBoxMargin() {
        return mBoundingBoxMargin;
    }

    public int getPriority() {
        return mPriority;
    }

    public NTMapSpotLetteringGroupingOption getGroupingOption() {
        return mGroupingOption;
    }

    public static final class Builder {
        private final Map<RoutePositionMode, NTMapSpotLetteringLabelStyle> mLabelStyleMap = new EnumMap<>(RoutePositionMode.class);
        private FloatPair mZoomRange;
        private float mBoundingBoxMargin;
        private int mPriority;

        private Builder() {
        }

        /** The style of the DEFAULT mode, which the other modes fall back to. */
        public Builder labelStyle(NTMapSpotLetteringLabelStyle labelStyle) {
            mLabelStyleMap.put(RoutePositionMode.DEFAULT, labelStyle);
            return this;
        }

        public Builder zoomRange(FloatPair zoomRange) {
            mZoomRange = zoomRange;
            return this;
        }

        public Builder bboxMargin(float margin) {
            mBoundingBoxMargin = margin;
            return this;
        }

        public Builder priority(int priority) {
            mPriority = priority;
            return this;
        }

        public NTMapSpotLetteringStyleInfo build() {
            return new NTMapSpotLetteringStyleInfo(this);
        }
    }
}
