/*
 * Uploads position-log files to a configured URL over HTTP, then deletes them, keeping a retry
 * record per file name in a SQLite-backed store when a send fails. The executor is
 * single-threaded, so the FileSendTask and DeleteTask runnables it runs execute one after another.
 * Every task shares the one client, media type and header set built in the constructor. The lock
 * guards the idle flag and who closes the store: shutdown closes it only when no send is pending,
 * and otherwise a task that finishes after shutdown closes it.
 */
package poslog.send;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.sysazo.components.common.location.NTDatum;

import app.positioning.InsertRetryAction;
import app.positioning.PositioningLogSendRetryStore;
import app.positioning.UpdateRetryCountAction;
import app.util3.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PosLogSender {

    public final Context context;
    public final Config config;
    /**
     * Shared by shutdown and both tasks, so the is-shutdown check and the store close happen
     * together; it also guards idle.
     */
    public final Object lock;
    public final ExecutorService executor;
    /**
     * Read by shutdown: while it is set and not done, closing the store is left to the running
     * task.
     */
    public Future<?> sendFuture;
    public final OkHttpClient httpClient;
    public final MediaType mediaType;
    public final Headers headers;
    public final PositioningLogSendRetryStore store;
    /**
     * True at construction; a FileSendTask sets it to whether it used up its whole list, so it is
     * false after an early stop.
     */
    public boolean idle;

    public PosLogSender(Context context, Config config) {
        this.context = context;
        // Stores a new Config with the same field values rather than the caller's instance.
        this.config = new Config(config.url, config.apiKey, config.uuid, config.serviceName, config.datum, config.sendLogDirPath, config.sendMaxFileSizeByte);
        lock = new Object();
        executor = Executors.newSingleThreadExecutor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(null);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, unit);
        builder.readTimeout(15L, unit);
        builder.writeTimeout(15L, unit);
        // Keeps at most one idle connection alive for five minutes.
        builder.connectionPool(new ConnectionPool(1, 5L, TimeUnit.MINUTES));
        // With automatic retry off, a failed connection shows up as an IOException in FileSendTask
        // and is handled through the retry store instead.
        builder.retryOnConnectionFailure(false);
        httpClient = builder.build();
        mediaType = MediaType.parse("application/octet-stream; charset=utf-8");
        // Built once here and attached to every upload request.
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add("x-poslog-uuid", config.uuid);
        headersBuilder.add("x-poslog-model", Build.MODEL);
        headersBuilder.add("x-poslog-service-name", config.serviceName);
        headersBuilder.add("x-poslog-os-version", Build.VERSION.RELEASE);
        // The version header is added only when the package lookup succeeds; a null package
        // manager or NameNotFoundException just leaves it out.
        String versionName = null;
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager != null) {
            try {
                versionName = packageManager.getPackageInfo(this.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                AppUtils.logWarningWithException("a", e);
            }
        }
        if (versionName != null) {
            headersBuilder.add("x-poslog-appli-version", versionName);
        }
        // The datum is sent as the string form of its numeric value.
        headersBuilder.add("x-poslog-datum", String.valueOf(config.datum.getValue()));
        headersBuilder.add("x-api-key", config.apiKey);
        headers = headersBuilder.build();
        store = new PositioningLogSendRetryStore(context);
        idle = true;
    }

    /**
     * Deletes each file in its list without sending it, first dropping the file's retry record so
     * no stale entry remains.
     */
    public final class DeleteTask extends FileTask {
        @Override
        public void run() {
            Iterator<File> iterator = files.iterator();

            while(iterator.hasNext()) {
                File file = iterator.next();
                store.removeRetry(file.getName());
                if (!file.delete()) {
                    AppUtils.logDebug("a", "error: send log file delete");
                }
            }

            // If shutdown ran while this task was pending, it may have left the store open, so the
            // task closes it here under the same lock.
            synchronized(lock) {
                ExecutorService executorService = executor;
                if (executorService.isShutdown()) {
                    store.close();
                }

            }
        }

        public DeleteTask(List<File> files) {
            super(files);
        }
    }

    /**
     * Consumes its list from the front in order; each file is sent and deleted, dropped as
     * oversize, or kept on disk with a retry record.
     */
    public final class FileSendTask extends FileTask {
        @Override
        public void run() {
            Iterator<File> iterator = files.iterator();
            // Total bytes of all queued files, each length cast to int.
            int currentFileSize = 0;

            while(iterator.hasNext()) {
                File file = iterator.next();
                currentFileSize += (int)file.length();
            }

            while(true) {
                boolean empty = files.isEmpty();
                if(empty) {
                    break;
                }

                File file = files.remove(0);
                // Files are dropped from the front while the running total is over the limit, e.g.
                // limit 100 with files of 60, 50 and 30 bytes: total 140 drops the 60-byte file,
                // leaving 80, so the 50- and 30-byte files are sent.
                if (currentFileSize > config.sendMaxFileSizeByte) {
                    // over the size limit: drop the file without sending it
                    currentFileSize -= (int)file.length();
                    store.removeRetry(file.getName());
                    if (!file.delete()) {
                        AppUtils.logDebug("a", "error: send log file delete");
                    }
                } else {
                    // The whole file is the request body, posted with the shared headers.
                    Request request = (new Request.Builder()).url(config.url).headers(headers).post(RequestBody.create(mediaType, file)).build();
                    Response response;
                    try {
                        response = httpClient.newCall(request).execute();
                        // Only the status is read below, so the body is released right away.
                        response.close();
                    } catch (IOException e) {
                        AppUtils.logWarningWithException("a", e);
                        response = null;
                    }

                    if (response == null || response.code() == 500) {
                        // failed send: keep the file for a later retry while the retry count allows it
                        String name = file.getName();
                        boolean retryRegistered;
                        // No retry row yet for this name: the first failure inserts one and keeps
                        // the file.
                        if (DatabaseUtils.queryNumEntries(store.database, "send_retry_t", "file_name = ?", new String[]{name}) == 0L) {
                            retryRegistered = store.runInTransaction(new InsertRetryAction(name));
                        } else {
                            SQLiteDatabase database = store.database;
                            // Stays at Integer.MAX_VALUE when the database is null or no row is
                            // read, which ends retrying below.
                            int retryCount = Integer.MAX_VALUE;
                            if (database != null) {
                                try (Cursor cursor = database.query("send_retry_t", new String[]{"retry_count"}, "file_name=?",
                                        new String[]{name}, null, null, null)) {
                                    if (cursor != null && cursor.moveToNext()) {
                                        retryCount = cursor.getInt(cursor.getColumnIndex("retry_count"));
                                    }
                                }
                            }
                            // A stored count below 3 is incremented and the file kept; at 3 or
                            // more, retries end and the file is deleted like a sent one.
                            if (retryCount < 3) {
                                retryRegistered = store.runInTransaction(new UpdateRetryCountAction(retryCount + 1, name));
                            } else {
                                retryRegistered = false;
                            }
                        }

                        // A registered retry leaves the file on disk and only takes it out of this
                        // task's list, so it is not deleted here.
                        if (retryRegistered) {
                            continue;
                        }
                    }

                    // Reached after a send, or when a failed send may not be retried; the record
                    // and the file are removed either way.
                    store.removeRetry(file.getName());
                    if (!file.delete()) {
                        AppUtils.logDebug("a", "error: send log file delete");
                    }

                    // stop on a rejected request; go on after success, a server error or no response
                    boolean keepSending = response == null || response.isSuccessful() || response.code() == 500;
                    if (!keepSending) {
                        break;
                    }
                }
            }

            // Only files left after an early stop reach this loop; they are deleted unsent, along
            // with their retry records.
            for (File file : files) {
                store.removeRetry(file.getName());
                if (!file.delete()) {
                    AppUtils.logDebug("a", "error: send log file delete");
                }
            }

            synchronized(lock) {
                // False when the loop stopped early, since the unsent files are still in the list.
                idle = files.isEmpty();
                ExecutorService executorService = executor;
                if (executorService.isShutdown()) {
                    store.close();
                }

            }
        }

        public FileSendTask(List<File> files) {
            super(files);
        }
    }

    /**
     * Holds the list a task works on; FileSendTask removes items from it, so the list passed in
     * must support removal.
     */
    public abstract class FileTask implements Runnable {
        public final List<File> files;

        public FileTask(List<File> files) {
            this.files = files;
        }
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stops the executor from taking new tasks and closes the store now unless a send is still
     * running.
     */
    public final void shutdown() {
        synchronized(lock) {
            ExecutorService executorService = executor;
            if (!executorService.isShutdown()) {
                executorService.shutdown();
            }
            // while a send is still running, the task closes the store itself
            Future<?> future = sendFuture;
            if (future == null || future.isDone()) {
                store.close();
            }
        }
    }

    /**
     * Immutable upload settings; equals and hashCode cover all seven fields.
     */
    public static final class Config {
        public final String url;
        public final String apiKey;
        public final String uuid;
        public final String serviceName;
        public final NTDatum datum;
        public final String sendLogDirPath;
        public final int sendMaxFileSizeByte;

        @Override
        public String toString() {
            return "Config(url=" + this.url + ", apiKey=" + this.apiKey + ", uuid=" + this.uuid + ", serviceName=" + this.serviceName + ", datum=" + this.datum + ", sendLogDirPath=" + this.sendLogDirPath + ", sendMaxFileSizeByte=" + this.sendMaxFileSizeByte + ")";
        }

        public Config(String url, String apiKey, String uuid, String serviceName, NTDatum datum, String sendLogDirPath, int sendMaxFileSizeByte) {
            this.url = url;
            this.apiKey = apiKey;
            this.uuid = uuid;
            this.serviceName = serviceName;
            this.datum = datum;
            this.sendLogDirPath = sendLogDirPath;
            this.sendMaxFileSizeByte = sendMaxFileSizeByte;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PosLogSender.Config) {
                    PosLogSender.Config other = (PosLogSender.Config)o;
                    if (Objects.equals(this.url, other.url) && Objects.equals(this.apiKey, other.apiKey) && Objects.equals(this.uuid, other.uuid) && Objects.equals(this.serviceName, other.serviceName) && Objects.equals(this.datum, other.datum) && Objects.equals(this.sendLogDirPath, other.sendLogDirPath) && this.sendMaxFileSizeByte == other.sendMaxFileSizeByte) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String urlValue = url;
            // Each field's hash is added and the sum multiplied by 31, with null fields adding 0;
            // sendMaxFileSizeByte is added last without a multiply.
            int result = (urlValue != null ? urlValue.hashCode() : 0) * 31;
            String apiKeyValue = apiKey;
            result = (result + (apiKeyValue != null ? apiKeyValue.hashCode() : 0)) * 31;
            String uuidValue = uuid;
            result = (result + (uuidValue != null ? uuidValue.hashCode() : 0)) * 31;
            String serviceNameValue = serviceName;

            result = (result + (serviceNameValue != null ? serviceNameValue.hashCode() : 0)) * 31;
            NTDatum datumValue = datum;
            result = (result + (datumValue != null ? datumValue.hashCode() : 0)) * 31;
            String sendLogDirPathValue = sendLogDirPath;
            return (result + (sendLogDirPathValue != null ? sendLogDirPathValue.hashCode() : 0)) * 31 + sendMaxFileSizeByte;
        }
    }
}
