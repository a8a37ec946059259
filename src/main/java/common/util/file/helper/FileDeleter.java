package common.util.file.helper;

import android.content.Context;

import net.lingala.zip4j.io.inputstream.ZipInputStream;
import net.lingala.zip4j.model.LocalFileHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Working files of the app: the folder they are extracted to, the extraction of a password-protected
 * zip from the assets, and stream copying.
 */
public final class FileDeleter {

    private static final int BUFFER_SIZE = 8192;

    private FileDeleter() {
    }

    /**
     * The folder that extracted files are written to.
     */
    public static File getDir(Context context) {
        return context.getCacheDir();
    }

    /**
     * Extracts every file of the asset zip into {@link #getDir(Context)}, decrypting with the
     * password.
     */
    public static void extractZip(Context context, String assetName, String password) throws IOException {
        File dir = getDir(context);
        ZipInputStream zis = new ZipInputStream(context.getAssets().open(assetName), password.toCharArray());
        try {
            LocalFileHeader header;
            while ((header = zis.getNextEntry()) != null) {
                if (header.isDirectory()) {
                    continue;
                }
                File file = new File(dir, header.getFileName());
                file.getParentFile().mkdirs();
                OutputStream os = new FileOutputStream(file);
                try {
                    copyStream(zis, os);
                } finally {
                    os.close();
                }
            }
        } finally {
            zis.close();
        }
    }

    /**
     * Copies everything left in the input to the output. Neither stream is closed.
     */
    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int length;
        while ((length = is.read(buffer)) != -1) {
            os.write(buffer, 0, length);
        }
    }
}
