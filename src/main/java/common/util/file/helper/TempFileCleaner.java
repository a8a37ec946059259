/*
 * Deletes one file by name from the folder FileDeleter extracts to; a missing file is skipped.
 */
package common.util.file.helper;

import android.content.Context;

import java.io.File;

/**
 * Removes a working file extracted by {@link FileDeleter}.
 */
public final class TempFileCleaner {

    private TempFileCleaner() {
    }

    public static void cleanTempFile(Context context, String fileName) {
        // fileName is resolved relative to that folder.
        File file = new File(FileDeleter.getDir(context), fileName);
        if (file.exists()) {
            file.delete();
        }
    }
}
