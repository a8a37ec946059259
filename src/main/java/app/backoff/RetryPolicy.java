/*
 * Decides when the next request may go out, from the status codes passed to onStatusCode.
 * Successes, 401 and 404 clear the failure count; other codes push nextAttemptTime forward.
 * isReady allows a request when no failures are recorded or the clock has passed that time.
 */
package app.backoff;

import java.util.concurrent.TimeUnit;

import com.google.firebase.installations.time.Clock;
import com.google.firebase.installations.time.SystemClock;

public final class RetryPolicy {
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public long nextAttemptTime;
    public int failureCount;
    public final Clock clock;

    public RetryPolicy () {
        failureCount = 0;
        nextAttemptTime = 0L;
        clock = SystemClock.getInstance();
    }

    public final synchronized boolean isReady() {
        return failureCount == 0 || clock.currentTimeMillis() > nextAttemptTime;
    }

    public final synchronized void onStatusCode(int statusCode) {
        // nextAttemptTime stays as it was, but isReady checks failureCount first, so it is
        // ignored.
        if ((statusCode >= 200 && statusCode < 300) || (statusCode == 401 || statusCode == 404)) {
            synchronized (this) {
                failureCount = 0;
            }
            return;
        }

        failureCount++;

        long delayMillis;
        synchronized (this) {
            // Rate limits and server errors back off exponentially with jitter; anything else waits a day.
            boolean shouldBackoff = statusCode == 429 || statusCode >= 500 && statusCode < 600;
            if (!shouldBackoff) {
                delayMillis = DEFAULT_DELAY_MILLIS;
            } else {
                // 2^failureCount milliseconds plus 0-999 ms of jitter, capped at 30 minutes. A
                // third failure waits 8 to 1007 ms; the cap is only reached from the 21st failure
                // in a row, since 2^21 exceeds 1,800,000.
                delayMillis = (long) Math.min((Math.pow(2, failureCount)) + (long) (Math.random() * 1000), MAX_DELAY_MILLIS);
            }
        }

        nextAttemptTime = clock.currentTimeMillis() + delayMillis;
    }
}
