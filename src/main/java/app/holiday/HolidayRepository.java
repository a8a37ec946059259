/*
 * Declares holiday access. Reading yields the holiday list paired with a LocalDateTime inside a
 * CallResult, and updating takes a list of strings.
 */
package app.holiday;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDateTime;

public interface HolidayRepository {

    Object getHolidays(Continuation<? super CallResult<? extends Pair<? extends List<HolidayResponse>, LocalDateTime>>> continuation);

    Object updateHolidays(List<String> list, Continuation<? super Unit> continuation);
}
