/*
 * Collects log entries in one public list, wrapping strings as LegacyMessage and throwables as
 * LegacyThrowable. Errors are stored exactly like plain messages, and clear empties the list.
 */
package app.logging2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import legacy.LegacyMessage;
import legacy.LegacyThrowable;

public class MessageLog {
    public final ArrayList entries = new ArrayList();

    public final void addError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        addMessage(error);
    }

    public final void addMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        entries.add(new LegacyMessage(value));
    }

    public final void addThrowable(Throwable throwable) {
        entries.add(new LegacyThrowable(throwable));
    }

    public final void clear() {
        entries.clear();
    }
}
