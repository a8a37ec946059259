package app.holiday;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;

import h20.h_2;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDateTime;

public interface HolidayRepository {

    /**
     * The result type is parameterised by both the holiday list and a LocalDateTime.
     */
    Object getHolidays(Continuation<? super CallResult<? extends h_2<? extends List<HolidayResponse>, LocalDateTime>>> continuation);

    Object updateHolidays(List<String> list, Continuation<? super Unit> continuation);
}
