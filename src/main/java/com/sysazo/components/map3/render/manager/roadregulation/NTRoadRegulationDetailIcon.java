package com.sysazo.components.map3.render.manager.roadregulation;

import kotlin.jvm.functions.Function1;

/**
 * An image that replaces its regulation type's icon for the data the given condition accepts.
 */
public class NTRoadRegulationDetailIcon {

    private final int mResId;
    private final Function1<NTRoadRegulationData, Boolean> mCondition;

    public NTRoadRegulationDetailIcon(int resId, Function1<NTRoadRegulationData, Boolean> condition) {
        mResId = resId;
        mCondition = condition;
    }

    public boolean isTarget(NTRoadRegulationData regulationData) {
        return mCondition.invoke(regulationData);
    }

    public int getImageResource() {
        return mResId;
    }
}
