/*
 * Builds a time gauge of 26 marks, one hour apart, from one hour before the current time to
 * twenty-four hours after it. createGageInfoList fixes each mark's style, millisecond offset and
 * label. updateGageValues then writes an int position into the value field of the array that
 * getGageInfoList returns, so that array must keep this order and length. The positions are spaced
 * unevenly so that the labelled marks sit at equal distances. selectDefaultIndex points the
 * selection at the current-time mark.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map;

import android.content.Context;
import android.util.AttributeSet;

import com.sysazo.local.sysazo.R;

import java.util.concurrent.TimeUnit;

public class PollenTimeGageView extends GageView {

    public PollenTimeGageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GageInfo[] createGageInfoList() {
        // Index 0 is one hour before, index 1 the current time and index n the offset of n-1
        // hours; updateGageValues and selectDefaultIndex rely on these indices. LINE marks carry a
        // label and NONE marks are unlabelled hour ticks, except the last entry, which has a label
        // under a NONE style.
        return new GageInfo[]{
                new GageInfo(GageMarkType.LINE, TimeUnit.HOURS
                        .toMillis(-1L), getResources().getString(R.string.map_pollen_time_before_one_hour)),
                new GageInfo(GageMarkType.LINE,
                        TimeUnit.HOURS.toMillis(0L),
                        getResources().getString(R.string.map_pollen_time_current_time)),
                new GageInfo(GageMarkType.LINE,
                        TimeUnit.HOURS.toMillis(1L),
                        getResources().getString(R.string.map_pollen_time_after_one_hour)),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(2L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(3L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(4L), null),
                new GageInfo(GageMarkType.LINE,
                        TimeUnit.HOURS.toMillis(5L),
                        getResources().getString(R.string.map_pollen_time_after_five_hour)),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(6L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(7L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(8L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(9L), null),
                new GageInfo(GageMarkType.LINE,
                        TimeUnit.HOURS.toMillis(10L),
                        getResources().getString(R.string.map_pollen_time_after_ten_hour)),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(11L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(12L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(13L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(14L), null),
                new GageInfo(GageMarkType.LINE,
                        TimeUnit.HOURS.toMillis(15L),
                        getResources().getString(R.string.map_pollen_time_after_fifteen_hour)),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(16L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(17L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(18L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(19L), null),
                new GageInfo(GageMarkType.LINE,
                        TimeUnit.HOURS.toMillis(20L),
                        getResources().getString(R.string.map_pollen_time_after_twenty_hour)),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(21L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(22L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(23L), null),
                new GageInfo(GageMarkType.NONE,
                        TimeUnit.HOURS.toMillis(24L),
                        getResources().getString(R.string.map_pollen_time_after_day_hour)),
        };
    }

    @Override
    protected void updateGageValues(int baseValue, int maxValue) {
        // Each entry is how many hourly steps share one of seven equal segments: 1 for the hour
        // before now, 1 for the first hour ahead, 4 up to five hours, three 5s up to twenty hours
        // and 4 up to twenty-four. They add up to 25, one step per mark after the first.
        final int[] diff = {1, 1, 4, 5, 5, 5, 4};
        // This is one segment's length. With maxValue 700 it is 100, so the labelled marks at -1h,
        // 0h, 1h, 5h, 10h, 15h, 20h and 24h land at base plus 0, 100, 200, 300, 400, 500, 600 and
        // 700.
        double unit = (double) maxValue / 7;
        GageInfo[] gageInfoList = getGageInfoList();
        gageInfoList[0].value = baseValue;
        // index picks the current segment in diff and count tracks the steps taken inside it; when
        // count reaches the segment's share, the loop moves on.
        int index = 0;
        int count = 0;
        for (int i = 1; i < gageInfoList.length; i++) {
            int divideCnt = diff[index];
            // Each step is a fraction of a segment, e.g. 100/4 = 25 between 1h and 5h, and 100/5 =
            // 20 after that. The int cast truncates every step, so with maxValue 100 a fifth of a
            // segment becomes 2 rather than 2.857, and the last mark falls short of baseValue +
            // maxValue.
            gageInfoList[i].value = gageInfoList[i - 1].value + (int) (unit / (double) divideCnt);
            count++;
            if (count >= divideCnt) {
                index += 1;
                count = 0;
            }
        }
    }

    /**
     * デフォルトのインデックスを選択します.
     */
    public void selectDefaultIndex() {
        // Index 1 is the mark at zero hours, the current time.
        selectIndex(1);
    }
}
