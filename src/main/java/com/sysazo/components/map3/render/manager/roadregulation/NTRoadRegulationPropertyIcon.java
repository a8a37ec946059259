package com.sysazo.components.map3.render.manager.roadregulation;

/**
 * Says whether the regulation property (height, width, weight, ...) is drawn with the icon.
 */
public class NTRoadRegulationPropertyIcon {

    private boolean mIsDrawRegulationProperty;

    public NTRoadRegulationPropertyIcon(boolean isDrawRegulationProperty) {
        mIsDrawRegulationProperty = isDrawRegulationProperty;
    }

    public boolean isDrawRegulationProperty() {
        return mIsDrawRegulationProperty;
    }

    public void setDrawRegulationProperty(boolean isDraw) {
        mIsDrawRegulationProperty = isDraw;
    }
}
