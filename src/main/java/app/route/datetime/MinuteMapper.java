package app.route.datetime;

import org.threeten.bp.LocalDateTime;

/**
 * Yields the minute, 0 to 59, of a non-null time.
 */
public final class MinuteMapper<I, O> implements n.a_2 {
    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(((LocalDateTime) obj).getMinute());
    }
}
