/*
 * Suspending data access for stored AccumulateLocation and AccumulateMotion records: each kind can
 * be read over a start-to-end time window, deleted one record at a time, or removed in bulk by a
 * cutoff time.
 */
package accumulate2;

import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateLocation;
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateMotion;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.threeten.bp.ZonedDateTime;

public interface AccumulateRepository {
    Object getLocations(ZonedDateTime start, ZonedDateTime end, Continuation<? super List<AccumulateLocation>> $completion);

    Object getMotions(ZonedDateTime start, ZonedDateTime end, Continuation<? super List<AccumulateMotion>> $completion);

    Object deleteLocation(AccumulateLocation location, Continuation<? super Unit> $completion);

    Object deleteMotion(AccumulateMotion motion, Continuation<? super Unit> $completion);

    /**
     * Bulk counterpart of deleteLocation, keyed by a cutoff time instead of a single record.
     */
    Object deleteLocationsBefore(ZonedDateTime time, Continuation<? super Unit> $completion);

    Object deleteMotionsBefore(ZonedDateTime time, Continuation<? super Unit> $completion);
}
