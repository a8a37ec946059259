/*
 * Maps a LocalDateTime to its hour of day, 0 to 23, boxed as an Integer.
 */
package app.route.datetime;

import org.threeten.bp.LocalDateTime;
import androidx.arch.core.util.Function;

public final class HourMapper<I, O> implements Function {
    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(((LocalDateTime) obj).getHour());
    }
}
