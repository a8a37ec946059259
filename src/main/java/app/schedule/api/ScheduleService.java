/*
 * Contract with a plain reset call and two suspending calls in continuation form: one takes a
 * scenario id and one yields a String.
 */
package app.schedule.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ScheduleService {

    Object reset();

    Object select(String scenarioId, Continuation<? super Unit> continuation);

    Object getCurrent(Continuation<? super String> continuation);
}
