/*
 * Builds a second-resolution timestamp string and lists saved log files whose names begin with the
 * configured label.
 */
package valrorio;

import app.logging.LogFileSettings;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class LogFileManager {
    public LogFileSettings settings;
    /**
     * yyyyMMddHHmmss gives a 14-digit stamp from year to second, so stamps of equal width sort in
     * time order as strings.
     */
    public final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    public final String currentTimestamp() {
        SimpleDateFormat simpleDateFormat = this.dateFormatter;
        Calendar instance = Calendar.getInstance(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance(Locale.getDefault())");
        String format = simpleDateFormat.format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormatter.format(Cal\u2026ocale.getDefault()).time)");
        return format;
    }

    public final File[] listLogFiles() {
        LogFileSettings logFileSettings = this.settings;
        // With no settings, or when listFiles returns null for a missing or unreadable directory,
        // an empty array is returned instead of null.
        if (logFileSettings != null) {
            File[] listFiles = logFileSettings.getSaveDir().listFiles(new LogFilePrefixFilter(logFileSettings));
            if (listFiles != null) {
                return listFiles;
            }
        }
        return new File[0];
    }
}
