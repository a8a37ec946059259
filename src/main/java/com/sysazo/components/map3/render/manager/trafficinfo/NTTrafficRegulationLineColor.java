/*
 * Pairs one line color parameter set for day display with one for night, and returns the matching
 * set for a given DisplayMode.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import app.map.constant.DisplayMode;

public class NTTrafficRegulationLineColor {

    private NTTrafficRegulationLineColorParam mDayLineColorParam;

    private NTTrafficRegulationLineColorParam mNightLineColorParam;

    public NTTrafficRegulationLineColor(NTTrafficRegulationLineColorParam param) {
        // Uses the same parameter object for day and night, so both getters return one shared
        // instance.
        this(param, param);
    }

    public static NTTrafficRegulationLineColor createDefaultLineColor() {
        // Day and night get separate parameter objects built with identical values.
        NTTrafficRegulationLineColorParam day = new NTTrafficRegulationLineColorParam(0x282828, 0xFFFFFF);
        NTTrafficRegulationLineColorParam night = new NTTrafficRegulationLineColorParam(0x282828, 0xFFFFFF);
        return new NTTrafficRegulationLineColor(day, night);
    }

    public NTTrafficRegulationLineColor(NTTrafficRegulationLineColorParam dayLineColorParam, NTTrafficRegulationLineColorParam nightLineColorParam) {
        mDayLineColorParam = dayLineColorParam;
        mNightLineColorParam = nightLineColorParam;
    }

    public NTTrafficRegulationLineColorParam getLineColorParam(DisplayMode displayMode) {
        // Only DAY selects the day set; every other mode, and null, gets the night set.
        if (displayMode == DisplayMode.DAY) {
            return mDayLineColorParam;
        } else {
            return mNightLineColorParam;
        }
    }

    public NTTrafficRegulationLineColorParam getDayLineColorParam() {
        return mDayLineColorParam;
    }

    public NTTrafficRegulationLineColorParam getNightLineColorParam() {
        return mNightLineColorParam;
    }
}
