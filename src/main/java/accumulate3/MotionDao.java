package accumulate3;

import h20.s_2;

import java.util.List;

import l20.d_2;

import org.threeten.bp.ZonedDateTime;

/**
 * findBetween includes start and excludes end. deleteBefore removes rows strictly earlier than the
 * cutoff.
 */
public interface MotionDao {

    public Object insert(AccumulateMotionEntity motionEntity, d_2<? super s_2> continuation);

    public Object deleteBefore(ZonedDateTime before, d_2<? super s_2> continuation);

    public Object findBetween(ZonedDateTime start, ZonedDateTime end, d_2<? super List<AccumulateMotionEntity>> continuation);
}
