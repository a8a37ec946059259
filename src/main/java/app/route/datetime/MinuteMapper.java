/*
 * Maps a LocalDateTime to its minute of hour, 0 to 59, boxed as an Integer; a null input throws
 * NullPointerException.
 */
package app.route.datetime;

import org.threeten.bp.LocalDateTime;
import androidx.arch.core.util.Function;

public final class MinuteMapper<I, O> implements Function {
    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(((LocalDateTime) obj).getMinute());
    }
}
