/*
 * Wraps the holiday list parsed for one request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.holiday;

import com.sysazo.components.map3.options.access.loader.common.value.holiday.parse.NTHolidayParseData;

import java.util.List;

/**
 * 祝日一覧の取得結果.
 */
public class NTHolidayMainInfo {

    private final List<NTHolidayParseData> mHolidayList;

    public NTHolidayMainInfo(List<NTHolidayParseData> holidayList) {
        // Stored by reference; a null list is accepted and returned as is.
        mHolidayList = holidayList;
    }

    public List<NTHolidayParseData> getHolidayList() {
        return mHolidayList;
    }
}
