package accumulate2;

import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateLocation;
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateMotion;

import h20.s_2;

import java.util.List;

import l20.d_2;

import org.threeten.bp.ZonedDateTime;

/**
 * Locations and motions are read by a start and end time, and deleted either one at a time or
 * everything before one cutoff.
 */
public interface AccumulateRepository {
    Object getLocations(ZonedDateTime start, ZonedDateTime end, d_2<? super List<AccumulateLocation>> $completion);

    Object getMotions(ZonedDateTime start, ZonedDateTime end, d_2<? super List<AccumulateMotion>> $completion);

    Object deleteLocation(AccumulateLocation location, d_2<? super s_2> $completion);

    Object deleteMotion(AccumulateMotion motion, d_2<? super s_2> $completion);

    Object deleteLocationsBefore(ZonedDateTime time, d_2<? super s_2> $completion);

    Object deleteMotionsBefore(ZonedDateTime time, d_2<? super s_2> $completion);
}
