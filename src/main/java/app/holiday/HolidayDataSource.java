/*
 * Declares one suspend lookup that yields the holiday list wrapped in a CallResult.
 */
package app.holiday;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface HolidayDataSource {

    Object getHolidays(Continuation<? super CallResult<? extends List<HolidayResponse>>> continuation);
}
