/*
 * Holds log file settings: a save directory that must be set before it is read, plus a label, a
 * level and a retry count.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class LogFileSettings {
    public File saveDir;
    public String label;
    public int level;
    public int retryCount;

    public final File getSaveDir() {
        File file = this.saveDir;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saveDir");
        throw null;
    }

    /**
     * Any negative level, such as -1, counts as unlimited; 0 does not.
     */
    public final boolean isUnlimited() {
        return this.level < 0;
    }
}
