package app.route.datetime;

import org.threeten.bp.LocalDateTime;

/**
 * Yields the hour, 0 to 23, of a non-null time.
 */
public final class HourMapper<I, O> implements n.a_2 {
    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(((LocalDateTime) obj).getHour());
    }
}
