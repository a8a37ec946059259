/*
 * Creates and lists dump files in the save directory of the LogFileSettings in storage, which must
 * be set before any call. Files are named with the label, an underscore and a 14-digit
 * year-to-second timestamp, and listing returns the names that start with the label.
 */
package app.dump;

import android.util.Log;

import app.logging.LogFileSettings;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DumpFileStore {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN);

    public LogFileSettings storage = null;

    public final File createDumpFile() {
        LogFileSettings logFileSettings = storage;
        String label = logFileSettings.label;
        String timestamp = dateFormat.format(Calendar.getInstance(Locale.JAPAN).getTime());
        File file = resolveFile(label + "_" + timestamp);
        try {
            // createNewFile returns false without throwing if the name already exists, as when two
            // calls fall in the same second, and that File is still returned.
            file.createNewFile();
            return file;
        } catch (IOException e) {
            Log.e("a", "fail to create new file : " + file, e);
            return null;
        }
    }

    public final String[] listDumpFileNames() {
        File saveDir = storage.getSaveDir();
        String prefix = storage.label;
        // File.list returns null if the directory is missing or cannot be read.
        return saveDir.list(new PrefixFilter(prefix));
    }

    public final File resolveFile(String fileName) {
        return new File(storage.getSaveDir(), fileName);
    }
}
