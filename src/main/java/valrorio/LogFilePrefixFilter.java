/*
 * Accepts file names that start with the label from the given settings and ignores the directory
 * argument.
 */
package valrorio;

import app.logging.LogFileSettings;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.text.StringsKt;

public final class LogFilePrefixFilter implements FilenameFilter {
    public final LogFileSettings settings;

    @Override
    public final boolean accept(File dir, String str) {
        Intrinsics.checkNotNullExpressionValue(str, "s");
        // The false argument keeps the prefix match case-sensitive.
        return StringsKt.startsWith(str, this.settings.label, false);
    }

    public LogFilePrefixFilter(LogFileSettings logFileSettings) {
        this.settings = logFileSettings;
    }
}
