package app.util3;

import java.io.IOException;
import java.util.zip.ZipInputStream;

import buffers.BytePool;
import buffers.PooledByteArrayStream;

public final class PooledStreamReader extends BytePool {
    public static PooledStreamReader instance;

    /**
     * Reads the current zip entry to its end and returns its bytes. initialSize only presizes the
     * output stream.
     */
    public static byte[] readAll(ZipInputStream zipInputStream, int initialSize) throws IOException {
        if (instance == null) {
            instance = new PooledStreamReader();
        }
        BytePool bytePool = instance;
        PooledByteArrayStream output = new PooledByteArrayStream(bytePool, initialSize);
        byte[] buffer = null;
        try {
            buffer = bytePool.getBuffer(1024);
            while (true) {
                int read = zipInputStream.read(buffer);
                if (read == -1) {
                    return output.toByteArray();
                }
                output.write(buffer, 0, read);
            }
        } finally {
            // Runs on success and on failure, so the pooled buffer goes back and the output stream
            // closes either way.
            bytePool.returnBuffer(buffer);
            output.close();
        }
    }
}
