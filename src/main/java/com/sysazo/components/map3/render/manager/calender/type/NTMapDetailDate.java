/*
 * Holds a date to draw, whether it is a holiday, and its weekday as a threetenbp DayOfWeek. The
 * weekday is worked out once in the constructor using the default calendar's time zone.
 */
package com.sysazo.components.map3.render.manager.calender.type;

import java.util.Calendar;
import java.util.Date;
import org.threeten.bp.DayOfWeek;


public class NTMapDetailDate {

    private final Date mDrawDate;

    private final org.threeten.bp.DayOfWeek mDayOfWeek;

    private final boolean mIsHoliday;

    public NTMapDetailDate(final Date drawDate, final boolean isHoliday) {
        mDrawDate = drawDate;

        final Calendar cal = Calendar.getInstance();
        cal.setTime(drawDate);
        final int value = cal.get(Calendar.DAY_OF_WEEK);
        org.threeten.bp.DayOfWeek dayOfWeek = null;
        for (org.threeten.bp.DayOfWeek element : DayOfWeek.values()) {
            // Calendar numbers Sunday 1 to Saturday 7, while DayOfWeek numbers Monday 1 to Sunday
            // 7. The expression value % 7 + 1 maps Sunday's 7 to 1 and Monday's 1 to 2, so the two
            // scales line up.
            if (value == element.getValue() % 7 + 1) {
                dayOfWeek = element;
                break;
            }
        }

        mDayOfWeek = dayOfWeek;
        mIsHoliday = isHoliday;
    }

    public org.threeten.bp.DayOfWeek getDayOfWeek() {
        return mDayOfWeek;
    }

    public Date getDrawDate() {
        return mDrawDate;
    }

    public boolean isHoliday() {
        return mIsHoliday;
    }

}
