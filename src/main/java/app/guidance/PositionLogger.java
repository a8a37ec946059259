package app.guidance;

import android.content.Context;

import app.logging.ValroRioSettings;

import java.io.File;

/**
 * Builds the position log settings and checks the app's external files directory.
 */
public final class PositionLogger
{
    public final ValroRioSettings logBuffer;

    public PositionLogger(final Context context, final String version)
    {
        // The second log server type (ordinal 1) always applies, which gives kind 2.
        final int kind = 2;

        this.logBuffer = new ValroRioSettings(context, kind, version);

        final File logDir = context.getExternalFilesDir(null);

        // This is null when external storage is unavailable, and then construction succeeds.
        // Otherwise, a path that is not a writable directory makes the constructor throw
        // IllegalArgumentException.
        if (logDir != null) {
            if (!logDir.isDirectory()) {
                throw new IllegalArgumentException("should be directory path".toString());
            }

            if (!logDir.canWrite()) {
                throw new IllegalArgumentException("directory need writable".toString());
            }

            // the log directory object is created but not used
            new File(logDir, "pos_log/");
        }
    }
}
