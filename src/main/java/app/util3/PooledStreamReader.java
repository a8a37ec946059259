/*
 * Reads the rest of the current zip entry into a byte array, borrowing a 1024-byte buffer from a
 * shared Volley byte pool that is created on first use. The buffer goes back to the pool and the
 * output stream is closed in the finally block, whether reading ends at -1 or throws.
 */
package app.util3;

import java.io.IOException;
import java.util.zip.ZipInputStream;

import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

public final class PooledStreamReader extends ByteArrayPool {
    public static PooledStreamReader instance;

    public PooledStreamReader() {
        // Volley's default pool size.
        super(4096);
    }

    public static byte[] readAll(ZipInputStream zipInputStream, int initialSize) throws IOException {
        if (instance == null) {
            instance = new PooledStreamReader();
        }
        ByteArrayPool bytePool = instance;
        // initialSize only sets the output's starting capacity; the stream grows as data is
        // written.
        PoolingByteArrayOutputStream output = new PoolingByteArrayOutputStream(bytePool, initialSize);
        byte[] buffer = null;
        try {
            buffer = bytePool.getBuf(1024);
            while (true) {
                int read = zipInputStream.read(buffer);
                if (read == -1) {
                    return output.toByteArray();
                }
                output.write(buffer, 0, read);
            }
        } finally {
            bytePool.returnBuf(buffer);
            output.close();
        }
    }
}
