/*
 * Formats a Date as comma-separated fields from year down to milliseconds, using one shared
 * SimpleDateFormat.
 */
package app.timestamp;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimestampFormatter {
    public static final TimestampFormatter INSTANCE = null;
    /**
     * Fields are zero-padded, so HH,mm,ss,SSS renders 09:05:03.007 as 09,05,03,007. The fixed
     * locale keeps the output independent of the device default.
     */
    public static final SimpleDateFormat TIMESTAMP_FORMATTER = new SimpleDateFormat("yyyy,MM,dd,HH,mm,ss,SSS", Locale.JAPAN);

    public static final String formatTimestamp(Date date) {
        String format = TIMESTAMP_FORMATTER.format(date);
        Intrinsics.checkExpressionValueIsNotNull(format, "TIMESTAMP_FORMATTER.format(date)");
        return format;
    }

    // Logging hook; it only checks that the message is not null.
    public static final void log(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
    }
}
