/*
 * Describes one grouping option by its id, marker image and enabled zoom range, with equality and
 * hash code based on the id only.
 */
package com.sysazo.components.map3.render.manager.mapspot;

import android.text.TextUtils;

import com.sysazo.components.map3.render.manager.common.type.marker.INTGroupingMarkerImage;

import app.map3.FloatPair;

public class NTMapSpotLetteringGroupingOption {

    private String mGroupingId;
    private INTGroupingMarkerImage mMarkerImage;
    private FloatPair mEnableZoomRange;

    public NTMapSpotLetteringGroupingOption(String id, INTGroupingMarkerImage image, FloatPair enableZoomRange) {
        mGroupingId = id;
        mMarkerImage = image;
        mEnableZoomRange = enableZoomRange;
    }

    @Override
    public boolean equals(Object o) {
        // Image and zoom range are ignored, so two options with the same id are equal even if they
        // look different; two null ids also compare equal, which matches the hash code of 0 for a
        // null id.
        if (o instanceof NTMapSpotLetteringGroupingOption) {
            NTMapSpotLetteringGroupingOption target = (NTMapSpotLetteringGroupingOption) o;
            if (TextUtils.equals(mGroupingId, target.mGroupingId)) {
                return true;
            }
        }
        return false;
    }

    public FloatPair getEnableZoomRange() {
        return mEnableZoomRange;
    }

    public String getGroupingId() {
        return mGroupingId;
    }

    public INTGroupingMarkerImage getMarkerImage() {
        return mMarkerImage;
    }

    @Override
    public int hashCode() {
        return mGroupingId != null ? mGroupingId.hashCode() : 0;
    }
}
