/*
 * Contract for fetching the holiday list as a CallResult through a Kotlin Continuation, returning
 * Object so that an implementation may suspend.
 */
package app.holiday2;

import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.result.CallResult;

/**
 * 祝日取得リポジトリ
 */
public interface HolidayRepository {

    Object fetchHolidays(Continuation<? super CallResult<? extends List<HolidayResponse>>> continuation);
}
