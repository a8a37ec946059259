package com.sysazo.components.map3.render.manager.turnrestriction.data;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionOutLinkFeature;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionOutLinkRestriction;

import java.util.ArrayList;
import java.util.List;

/**
 * 流出リンクの情報: the link's shape, its end point and the entry restrictions that apply to it.
 */
public class NTTurnRestrictionOutLinkData {

    /**
     * 流出リンクの終端地点.
     */
    private final NTGeoLocation mLinkEndLocation;

    /**
     * 流出リンクの形状.
     */
    private final List<NTGeoLocation> mLocationList;

    /**
     * 流出リンク進入規制のリスト.
     */
    private final List<NTTurnRestrictionOutLinkRestrictionData> mRestrictionList;

    /**
     * Takes every restriction of the feature, unfiltered. The end point is the last point of the
     * line string, so an empty line throws.
     */
    public NTTurnRestrictionOutLinkData(final NTTurnRestrictionOutLinkFeature outLinkFeature) {
        mLocationList = outLinkFeature.getLineStringGeometry().getLocationList();
        mLinkEndLocation = mLocationList.get(mLocationList.size() - 1);
        mRestrictionList = new ArrayList<>();
        for (final NTTurnRestrictionOutLinkRestriction restriction : outLinkFeature.getProperties().getRestrictions()) {
            mRestrictionList.add(new NTTurnRestrictionOutLinkRestrictionData(restriction));
        }
    }

    public NTTurnRestrictionOutLinkData(final NTGeoLocation linkEndLocation, final List<NTGeoLocation> locationList,
                                        final List<NTTurnRestrictionOutLinkRestrictionData> restrictionList) {
        mLinkEndLocation = linkEndLocation;
        mLocationList = locationList;
        mRestrictionList = restrictionList;
    }

    public NTGeoLocation getLinkEndLocation() {
        return mLinkEndLocation;
    }

    public List<NTGeoLocation> getLocationList() {
        return mLocationList;
    }

    public List<NTTurnRestrictionOutLinkRestrictionData> getRestrictionList() {
        return mRestrictionList;
    }
}
