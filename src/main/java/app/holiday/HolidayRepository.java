package app.holiday;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;

import h20.h_2;
import h20.s_2;

import java.util.List;

import l20.d_2;

import org.threeten.bp.LocalDateTime;

public interface HolidayRepository {

    /**
     * The result type is parameterised by both the holiday list and a LocalDateTime.
     */
    Object getHolidays(d_2<? super CallResult<? extends h_2<? extends List<HolidayResponse>, LocalDateTime>>> continuation);

    Object updateHolidays(List<String> list, d_2<? super s_2> continuation);
}
