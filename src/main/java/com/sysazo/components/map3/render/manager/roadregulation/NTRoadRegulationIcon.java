/*
 * Picks the drawable resource id for one restriction type. Detail icons, each of which tests the
 * regulation data, can refine that choice. It also holds an optional property icon and reads or
 * writes that icon's draw flag.
 */
package com.sysazo.components.map3.render.manager.roadregulation;

import java.util.ArrayList;
import java.util.List;

import app.map.constant.RestrictionType;

public class NTRoadRegulationIcon {

    // リソース未定義を表す値。IDとして通常存在しない-1を指定する
    public static final int RESOURCE_UNDEFINE = -1;

    private final RestrictionType mRoadRegulationType;
    private final int mResId;
    /**
     * Order of addition matters, because getTargetImageResource returns the resource of the first
     * entry whose isTarget accepts the data.
     */
    private List<NTRoadRegulationDetailIcon> mDetailIconList;
    /**
     * This stays null until setPropertyIcon is called. Until then the draw-flag getter returns
     * false and the setter changes nothing.
     */
    private NTRoadRegulationPropertyIcon mPropertyIcon;

    public NTRoadRegulationIcon(RestrictionType roadRegulationType, int resId) {
        mRoadRegulationType = roadRegulationType;
        mResId = resId;
        mDetailIconList = new ArrayList<>();
        mPropertyIcon = null;
    }

    /**
     * Falls back to mResId both when there are no detail icons and when none matches. For example,
     * with icons [A, B] where only B accepts the data, B's resource is returned.
     */
    public int getTargetImageResource(NTRoadRegulationData regulationData) {
        if (mDetailIconList.isEmpty()) {
            return mResId;
        }

        for (NTRoadRegulationDetailIcon detailIcon : mDetailIconList) {
            if (detailIcon.isTarget(regulationData)) {
                return detailIcon.getImageResource();
            }
        }

        return mResId;
    }

    public boolean isDrawRegulationProperty() {
        if (mPropertyIcon == null) {
            return false;
        }
        return mPropertyIcon.isDrawRegulationProperty();
    }

    public void setIsDrawRegulationProperty(boolean isDraw) {
        if (mPropertyIcon == null) {
            return;
        }
        mPropertyIcon.setDrawRegulationProperty(isDraw);
    }

    public void addDetailIcon(NTRoadRegulationDetailIcon regulationDetailIcon) {
        mDetailIconList.add(regulationDetailIcon);
    }

    public int getImageResource() {
        return mResId;
    }

    public NTRoadRegulationPropertyIcon getPropertyIcon() {
        return mPropertyIcon;
    }

    public RestrictionType getRoadRegulationType() {
        return mRoadRegulationType;
    }

    public void setPropertyIcon(NTRoadRegulationPropertyIcon propertyIcon) {
        mPropertyIcon = propertyIcon;
    }
}
