/*
 * Per-session files; the no-op fallback in NativeSessionController returns null from every getter.
 */
package app.nativecrash;

import java.io.File;

public interface SessionFiles {
    File getAppFile();

    File getDeviceFile();

    File getMetadataFile();

    File getMinidumpFile();

    File getSessionFile();

    File getBinaryImagesFile();
}
