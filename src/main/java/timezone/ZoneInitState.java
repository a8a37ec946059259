/*
 * A process-wide flag that starts false; AtomicBoolean lets threads read and set it atomically.
 */
package timezone;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ZoneInitState {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
