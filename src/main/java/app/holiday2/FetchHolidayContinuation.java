/*
 * Holds the suspended state of HolidayRepositoryImpl.fetchHolidayAndSaveToDbCache as a Kotlin
 * coroutine continuation, with fields for the saved holidays, the last resumed result and a state
 * label. On resumption invokeSuspend stores the incoming result, sets the sign bit of resumeState
 * and re-enters the static method with this same object, so that method picks up its progress from
 * these fields.
 */
package app.holiday2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "com.sysazo.local.sysazo.domain.repository.holiday.HolidayRepositoryImpl", f = "HolidayRepository.kt", l = {49, 51}, m = "fetchHolidayAndSaveToDbCache")
public final class FetchHolidayContinuation extends ContinuationImpl {

    public Object savedHolidays;
    public Object resultValue;
    public int resumeState;
    public final HolidayRepositoryImpl repository;

    public FetchHolidayContinuation(HolidayRepositoryImpl repository, Continuation<? super FetchHolidayContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return HolidayRepositoryImpl.fetchHolidayAndSaveToDbCache(this.repository, this);
    }
}
