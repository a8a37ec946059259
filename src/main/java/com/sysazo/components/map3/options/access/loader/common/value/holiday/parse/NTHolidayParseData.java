package com.sysazo.components.map3.options.access.loader.common.value.holiday.parse;

import java.util.Date;

/**
 * 祝日1件. The date may be null when the server's entry could not be read; callers drop it then.
 */
public class NTHolidayParseData {

    private final Date mDate;

    private final String mHolidayName;

    public NTHolidayParseData(Date date, String holidayName) {
        mDate = date;
        mHolidayName = holidayName;
    }

    public Date getDate() {
        return mDate;
    }

    public String getHolidayName() {
        return mHolidayName;
    }
}
