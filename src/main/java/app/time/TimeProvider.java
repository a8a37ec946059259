package app.time;

import org.threeten.bp.LocalDateTime;

/**
 * Provide the current time.
 *
 * 現在時刻を提供する
 */
public interface TimeProvider {
    /**
     * Returns the current local date-time, with no time zone attached.
     */
    LocalDateTime now();
}
