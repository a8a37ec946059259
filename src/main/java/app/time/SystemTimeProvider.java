package app.time;

import org.threeten.bp.LocalDateTime;

/**
 * Provides the current system time.
 */
public final class SystemTimeProvider implements TimeProvider {
    @Override
    public final LocalDateTime now() {
        // Reads the device clock in the system default time zone on every call.
        return LocalDateTime.now();
    }
}
