/*
 * Timber tree that sends a log call to Crashlytics as a recorded exception only when it is error
 * level and carries a throwable; the tag and message are dropped.
 */
package app.logging3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public final class CrashlyticsLogTree extends Timber.Tree {
    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        // Only error-priority (6) entries that carry a throwable are reported
        if (priority != 6 || throwable == null) {
            return;
        }
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
