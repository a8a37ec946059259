package com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion;

import java.util.Date;
import java.util.Objects;

/**
 * Which congestion data a request asks for: the date of the data and whether VICS and probe data
 * are wanted.
 */
public class NTTrafficCongestionKey {

    private final Date mDate;
    private final boolean mDrawVics;
    private final boolean mDrawProbe;

    /**
     * A null date asks for the latest data.
     */
    public NTTrafficCongestionKey(Date date, boolean drawVics, boolean drawProbe) {
        mDate = date;
        mDrawVics = drawVics;
        mDrawProbe = drawProbe;
    }

    public Date getDate() {
        return mDate;
    }

    public boolean isDrawVics() {
        return mDrawVics;
    }

    public boolean isDrawProbe() {
        return mDrawProbe;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NTTrafficCongestionKey)) {
            return false;
        }
        NTTrafficCongestionKey that = (NTTrafficCongestionKey) obj;
        return Objects.equals(mDate, that.mDate) && mDrawVics == that.mDrawVics && mDrawProbe == that.mDrawProbe;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDate, mDrawVics, mDrawProbe);
    }
}
