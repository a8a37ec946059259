/*
 * Suspending data access for motion samples in the Kotlin coroutine calling convention: each
 * method takes a Continuation and returns an Object.
 */
package accumulate3;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.threeten.bp.ZonedDateTime;

public interface MotionDao {

    public Object insert(AccumulateMotionEntity motionEntity, Continuation<? super Unit> continuation);

    public Object deleteBefore(ZonedDateTime before, Continuation<? super Unit> continuation);

    public Object findBetween(ZonedDateTime start, ZonedDateTime end, Continuation<? super List<AccumulateMotionEntity>> continuation);
}
