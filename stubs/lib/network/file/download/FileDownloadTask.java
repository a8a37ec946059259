// Stand-in for the older app generation's in-house network library (lib.network), which is not in
// the tree and which no registry serves: only the download task the old local-station database
// loader calls, written from that caller.
package lib.network.file.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into a file on a background thread. The callback is called on the main thread:
 * onComplete with the file, or onFailure.
 */
public class FileDownloadTask {

    public interface Callback {
        void onComplete(File file);

        void onCancel();

        void onFailure();
    }

    private final Context mContext;

    private final File mFile;

    private final Callback mCallback;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public FileDownloadTask(Context context, File file, Callback callback) {
        mContext = context;
        mFile = file;
        mCallback = callback;
    }

    public void execute(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean success = download(url);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            mCallback.onComplete(mFile);
                        } else {
                            mCallback.onFailure();
                        }
                    }
                });
            }
        }).start();
    }

    private boolean download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            InputStream is = connection.getInputStream();
            OutputStream os = new FileOutputStream(mFile);
            try {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                os.flush();
            } finally {
                os.close();
                is.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
