/*
 * Draws a thunder time gage from the reference time to one hour ahead, with seven evenly spaced
 * 10-minute marks labeled at 0, 20, 40 and 60 minutes; createGageInfos defines the entries and
 * layoutGage positions them.
 */
package com.sysazo.local.sysazo.map.layer;

import android.content.Context;
import android.util.AttributeSet;

import app.map.layer4.TimeGageView;
import app.text.UiText;

public final class ThunderTimeGageView extends TimeGageView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final TimeGageView.GageInfo[] createGageInfos() {
        UiText.Companion uiTextCompanion = UiText.Companion;
        // Every entry here has 1 as its first argument, labeled or not, and index 0 is the 0 ms
        // current-time entry.
        return new TimeGageView.GageInfo[]{new TimeGageView.GageInfo(1, 0, new UiText.Resource(com.sysazo.local.sysazo.R.string.map_gage_current_time)), new TimeGageView.GageInfo(1, 600000, null), new TimeGageView.GageInfo(1, 1200000, uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_minute, 20)), new TimeGageView.GageInfo(1, 1800000, null), new TimeGageView.GageInfo(1, 2400000, uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_minute, 40)), new TimeGageView.GageInfo(1, 3000000, null), new TimeGageView.GageInfo(1, 3600000, uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 1))};
    }

    @Override
    public final void layoutGage(int startOffset, int width) {
        // Six gaps separate the seven entries. Width 600 gives 100 px steps, placing the 60-minute
        // mark at startOffset + 600; any remainder of width / 6 is left unused.
        int interval = width / 6;

        TimeGageView.GageInfo[] gageInfos = this.getGageInfoList();
        for (int i = 0; i < gageInfos.length; ++i) {
            TimeGageView.GageInfo target = gageInfos[i];
            if (i == 0) {
                target.xPosition = startOffset;
            } else {
                target.xPosition = this.getGageInfoList()[i - 1].xPosition + interval;
            }
        }

    }

    public ThunderTimeGageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
