package com.sysazo.components.map3.render.manager.brasatec;

import java.util.Date;
import java.util.Map;

import congestion.CongestionLevel;

/**
 * How the congestion map is drawn: shown or not, the colour of each congestion level, the range
 * of the data and the time the data is for.
 */
public class NTBrasaTecCondition {

    private boolean mIsVisible;

    private Map<CongestionLevel, Integer> mColorMap;

    private int mRange;

    private Date mTimeStamp;

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setIsVisible(boolean visible) {
        mIsVisible = visible;
    }

    public Map<CongestionLevel, Integer> getColorMap() {
        return mColorMap;
    }

    /**
     * Colours (ARGB) by congestion level.
     */
    public void setColorMap(Map<CongestionLevel, Integer> colorMap) {
        mColorMap = colorMap;
    }

    public int getRange() {
        return mRange;
    }

    public void setRange(int range) {
        mRange = range;
    }

    public Date getTimeStamp() {
        return mTimeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        mTimeStamp = timeStamp;
    }
}
