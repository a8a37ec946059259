package app.holiday;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;

import java.util.List;

import l20.d_2;

public interface HolidayDataSource {

    /**
     * The result here carries only the holiday list, with no LocalDateTime.
     */
    Object getHolidays(d_2<? super CallResult<? extends List<HolidayResponse>>> continuation);
}
