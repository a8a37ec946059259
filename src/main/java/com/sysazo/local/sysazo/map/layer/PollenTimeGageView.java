/*
 * Draws a pollen time gage running from one hour before to 24 hours after the reference time.
 * Labels sit at -1, 0, 1, 5, 10, 15, 20 and 24 hours, with unlabeled hourly ticks between them.
 * createGageInfos defines the 26 entries, and the constructor keeps the list returned by
 * getGageInfoList. layoutGage then gives each entry an x position, so the labeled marks fall on
 * equal-width segments and the ticks between them are packed closer.
 */
package com.sysazo.local.sysazo.map.layer;

import android.content.Context;
import android.util.AttributeSet;

import app.map.layer4.TimeGageView;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PollenTimeGageView extends TimeGageView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Captured once in the constructor; layoutGage walks this array and places each entry relative
     * to the one before it.
     */
    public final TimeGageView.GageInfo[] pollenGageInfoList;

    public PollenTimeGageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.pollenGageInfoList = getGageInfoList();
    }

    @Override
    public final void layoutGage(int startOffset, int width) {
        // the width is split into one equal segment per entry; each entry is the number of marks sharing that segment
        Integer[] elementsInt = {1, 1, 4, 5, 5, 5, 4};
        // The counts add up to 25, one step for each entry after the first of the 26 that
        // createGageInfos builds; a longer list would push curIndex past the end of this list.
        List geList = CollectionsKt.listOf(elementsInt);
        // Example: width 700 gives an interval of 100. The first two steps are 100 px each, then
        // four 25 px steps, three groups of five 20 px steps and four final 25 px steps, so the 24
        // h mark lands at startOffset + 700. Integer division drops remainders: width 714 gives an
        // interval of 102, but the steps are still 25 and 20, so the last mark stops 10 px short.
        int interval = width / geList.size();
        int index = 0;
        int curIndex = 0;
        int countInGroup = 0;

        for (TimeGageView.GageInfo gage : this.pollenGageInfoList) {
            if (index == 0) {
                gage.xPosition = startOffset;
            } else {
                int shortSize = ((Number) geList.get(curIndex)).intValue();
                int shortInterval = interval / shortSize;
                gage.xPosition = this.pollenGageInfoList[index - 1].xPosition + shortInterval;
                // countInGroup counts the steps taken in the current segment; after shortSize of
                // them, the next segment's count applies.
                if (++countInGroup >= shortSize) {
                    curIndex++;
                    countInGroup = 0;
                }
            }
            index++;
        }

    }

    @Override
    public final TimeGageView.GageInfo[] createGageInfos() {
        // Offsets are in milliseconds; 24 hours is 86,400,000, well inside int range, so the casts
        // lose nothing. The first argument is 1 on each labeled entry and 2 on each unlabeled one,
        // and index 1 is the 0 ms current-time entry.
        TimeUnit unit = TimeUnit.HOURS;
        UiText.Companion uiTextCompanion = UiText.Companion;
        return new TimeGageView.GageInfo[]{
                new TimeGageView.GageInfo(1, (int) unit.toMillis((long) -1), uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, -1)),
                new TimeGageView.GageInfo(1, (int) unit.toMillis((long) 0), new UiText.Resource(com.sysazo.local.sysazo.R.string.map_gage_current_time)),
                new TimeGageView.GageInfo(1, (int) unit.toMillis((long) 1), uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 1)),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 2), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 3), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 4), null),
                new TimeGageView.GageInfo(1, (int) unit.toMillis((long) 5), uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 5)),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 6), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 7), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 8), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 9), null),
                new TimeGageView.GageInfo(1, (int) unit.toMillis((long) 10), uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 10)),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 11), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 12), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 13), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 14), null),
                new TimeGageView.GageInfo(1, (int) unit.toMillis((long) 15), uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 15)),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 16), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 17), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 18), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 19), null),
                new TimeGageView.GageInfo(1, (int) unit.toMillis((long) 20), uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 20)),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 21), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 22), null),
                new TimeGageView.GageInfo(2, (int) unit.toMillis((long) 23), null),
                new TimeGageView.GageInfo(1, (int) unit.toMillis((long) 24), uiTextCompanion.format(com.sysazo.local.sysazo.R.string.map_gage_hour, 24))
        };
    }
}
