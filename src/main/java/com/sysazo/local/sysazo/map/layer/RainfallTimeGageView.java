/*
 * Draws a rainfall time gage from one hour before to six hours after the reference time. It has
 * 10-minute ticks from -60 to +60 minutes, followed by hourly marks up to six hours.
 * createGageInfos defines the 18 entries, and layoutGage spaces the later hourly marks at twice
 * the gap of the 10-minute ticks.
 */
package com.sysazo.local.sysazo.map.layer;

import android.content.Context;
import android.util.AttributeSet;

import app.map.layer4.TimeGageView;
import app.text.UiText;

public final class RainfallTimeGageView extends TimeGageView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final TimeGageView.GageInfo[] createGageInfos() {
        UiText.Companion uiTextCompanion = UiText.Companion;
        // Offsets are in milliseconds: 600,000 is 10 minutes and 3,600,000 is one hour. Index 6 is
        // the 0 ms current-time entry; labeled entries have 1 as their first argument and
        // unlabeled ones have 2.
        return new TimeGageView.GageInfo[]{
                new TimeGageView.GageInfo(1, -3600000, uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, -1)),
                new TimeGageView.GageInfo(2, -3000000, null),
                new TimeGageView.GageInfo(2, -2400000, null),
                new TimeGageView.GageInfo(2, -1800000, null),
                new TimeGageView.GageInfo(2, -1200000, null),
                new TimeGageView.GageInfo(2, -600000, null),
                new TimeGageView.GageInfo(1, 0, new UiText.Resource(com.sysazo.local.sysazo.R.string.map_gage_current_time)),
                new TimeGageView.GageInfo(2, 600000, null),
                new TimeGageView.GageInfo(2, 1200000, null),
                new TimeGageView.GageInfo(2, 1800000, null),
                new TimeGageView.GageInfo(2, 2400000, null),
                new TimeGageView.GageInfo(2, 3000000, null),
                new TimeGageView.GageInfo(1, 3600000, uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 1)),
                new TimeGageView.GageInfo(1, 7200000, uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 2)),
                new TimeGageView.GageInfo(1, 10800000, uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 3)),
                new TimeGageView.GageInfo(1, 14400000, uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 4)),
                new TimeGageView.GageInfo(1, 18000000, uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 5)),
                new TimeGageView.GageInfo(1, 21600000, uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 6))
        };
    }

    @Override
    public final void layoutGage(int startOffset, int width) {
        // 22 is 12 single steps up to index 12 plus 5 double steps for indices 13 to 17. Example:
        // width 660 gives an interval of 30, so index 12 (+1 h) sits at startOffset + 360 and
        // index 17 (+6 h) at startOffset + 660. Any remainder of width / 22 is left unused at the
        // end.
        int interval = width / 22;
        int index = 0;

        for (TimeGageView.GageInfo target : this.getGageInfoList()) {
            if (index == 0) {
                target.xPosition = startOffset;
            } else {
                // the 10-minute marks up to index 12 take one interval, the hourly marks after them take two
                int step = index <= 12 ? interval : interval * 2;
                target.xPosition = this.getGageInfoList()[index - 1].xPosition + step;
            }
            index++;
        }

    }

    public RainfallTimeGageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
