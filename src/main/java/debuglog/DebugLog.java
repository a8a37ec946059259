/*
 * Reports whether a "_debug_log_out" entry exists under baseDir, building the path with joinPath.
 */
package debuglog;

import app.core.ConstantMappers;


import java.io.File;

public final class DebugLog {
    public String baseDir;

    public DebugLog(String baseDir) {
        this.baseDir = baseDir;
    }

    public final boolean hasDebugLogOutput() {
        String filePath = joinPath(this.baseDir, "_debug_log_out");
        return filePath != null && new File(filePath).exists();
    }

    /**
     * Adds a separator only when neither side has one; "a/" and "/b" join as "a//b", since either
     * check alone picks plain concatenation.
     */
    public static String joinPath(String base, String fileName) {
        String separator = File.separator;
        return (base.endsWith(separator) || fileName.startsWith(separator))
                ? "" + base + fileName
                : ConstantMappers.concatThree(base, separator, fileName);
    }
}
