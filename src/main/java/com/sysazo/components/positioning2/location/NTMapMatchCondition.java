package com.sysazo.components.positioning2.location;

import androidx.annotation.Keep;

/**
 * マップマッチング条件. Handed to the map match engine with each dead reckoning result: the road
 * type to leave out, the road type to prefer after a road change request, and whether car-only
 * links are left out.
 */
public final class NTMapMatchCondition {
    @Keep
    private NTPositioningRoadType mExcludedRoadType = NTPositioningRoadType.NONE;
    @Keep
    private NTPositioningRoadType mPriorityRoadType = NTPositioningRoadType.NONE;
    @Keep
    private boolean mCarOnlyLinkExcluded;

    public NTPositioningRoadType getExcludedRoadType() {
        return mExcludedRoadType;
    }

    public void setExcludedRoadType(NTPositioningRoadType type) {
        mExcludedRoadType = type;
    }

    public NTPositioningRoadType getPriorityRoadType() {
        return mPriorityRoadType;
    }

    public void setPriorityRoadType(NTPositioningRoadType type) {
        mPriorityRoadType = type;
    }

    public boolean isCarOnlyLinkExcluded() {
        return mCarOnlyLinkExcluded;
    }

    public void setCarOnlyLinkExcluded(boolean excluded) {
        mCarOnlyLinkExcluded = excluded;
    }
}
