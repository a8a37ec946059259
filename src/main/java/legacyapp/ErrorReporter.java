/*
 * Sends a mixed list of legacy errors to Crashlytics. Messages are joined into one log line, and
 * each wrapped throwable is recorded as an exception. If there are messages but no throwables, a
 * placeholder InternalError is recorded so that a report still exists for the logged text.
 */
package legacyapp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import legacy.LegacyMessage;
import legacy.LegacyThrowable;

public final class ErrorReporter {

    public static final void reportErrors(List errorList) {
        Intrinsics.checkNotNullParameter(errorList, "errorList");
        if (errorList.isEmpty()) {
            return;
        }
        // Items that are neither LegacyThrowable nor LegacyMessage are ignored.
        ArrayList throwables = new ArrayList<>();
        for (Object t : errorList) {
            if (t instanceof LegacyThrowable) {
                throwables.add(t);
            }
        }
        ArrayList messages = new ArrayList<>();
        for (Object t : errorList) {
            if (t instanceof LegacyMessage) {
                messages.add(t);
            }
        }
        // Joins the values with ", " and no prefix or postfix. A limit of -1 means no truncation,
        // so "..." is never appended. For example, messages "a" and "b" give "a, b".
        String messageString = CollectionsKt.joinToString(messages, ", ", "", "", -1, "...", MessageExtractor.INSTANCE);
        // An empty join becomes null, so nothing is logged. This happens with no messages or with
        // a single empty value.
        if (messageString.length() == 0) {
            messageString = null;
        }
        if (messageString != null) {
            FirebaseCrashlytics.getInstance().log(messageString);
            if (throwables.isEmpty()) {
                FirebaseCrashlytics.getInstance().recordException(new InternalError("only message. please confirm logs."));
            }
        }
        for (LegacyThrowable legacyThrowable : (ArrayList<LegacyThrowable>) throwables) {
            FirebaseCrashlytics.getInstance().recordException(legacyThrowable.throwable);
        }
    }
}
