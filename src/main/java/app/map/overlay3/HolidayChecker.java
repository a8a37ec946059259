/*
 * Decides whether a date is a holiday by matching it against the holidays list, but only while
 * enabled is set; otherwise every answer is false. The date is reduced to midnight of its day in
 * the default time zone. That instant must equal a holiday's date to the millisecond.
 */
package app.map.overlay3;

import com.sysazo.components.map3.render.manager.calender.type.NTHolidayData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.map5.MapComponent;

/**
 * 祝日判定ヘルパ
 */
public final class HolidayChecker extends MapFeature {

    public ArrayList<NTHolidayData> holidays = new ArrayList<>();
    public boolean enabled;

    public HolidayChecker(MapComponent host) {
        super(host);
        enabled = false;
    }

    @Override
    public final void onAttach() {}

    /**
     * 指定日付が祝日かを調べる
     */
    public final synchronized boolean isHoliday(Date date) {
        // 判定不要な時
        if (!enabled) return false;

        Calendar target = Calendar.getInstance();
        target.setTime(date);

        Calendar clearTime = Calendar.getInstance();
        // clear() also zeroes hour through millisecond, so 14:35 on a day becomes 00:00:00.000 of
        // that day. A holiday stored with any time of day never matches.
        clearTime.clear();
        clearTime.set(target.get(Calendar.YEAR), target.get(Calendar.MONTH),
                target.get(Calendar.DAY_OF_MONTH));

        boolean result = false;
        Date zerooutDate = clearTime.getTime();
        for (NTHolidayData holiday : holidays) {
            // The loop keeps going after a match; the result is the same either way.
            if (zerooutDate.getTime() == holiday.getDate().getTime()) {
                result = true;
            }
        }
        return result;
    }

}
