/*
 * Thin static wrapper over android.util.Log. Each method checks that the shared singleton's buffer
 * is non-null, then passes tag and message to the matching Log level and returns Log's result.
 * buildTag makes tags of the form SettingsRepository#SimpleClassName.
 */
package app.util.log;

import android.util.Log;

import java.util.Objects;

import app.datetime.DateTimeConverter;

public final class Logger {

    public static final Logger instance = new Logger();

    public DateTimeConverter buffer = new DateTimeConverter(17);

    public static String buildTag(Class<?> caller) {
        // For SafeCast.class this yields SettingsRepository#SafeCast.
        return "SettingsRepository" + '#' + caller.getSimpleName();
    }

    public static int warn(String tag, Throwable tr) {
        // The buffer field is public and mutable, so logging throws NullPointerException once it
        // is set to null.
        Objects.requireNonNull(instance.buffer);
        return Log.w(tag, tr);
    }

    public static int warn(String tag, String msg) {
        Objects.requireNonNull(instance.buffer);
        return Log.w(tag, msg);
    }

    public static int logMessage(String tag, String msg) {
        Objects.requireNonNull(instance.buffer);
        return Log.i(tag, msg);
    }

    public static int debug(String tag, String msg) {
        Objects.requireNonNull(instance.buffer);
        return Log.d(tag, msg);
    }

    public static int error(String tag, String msg, Throwable tr) {
        Objects.requireNonNull(instance.buffer);
        return Log.e(tag, msg, tr);
    }
}
