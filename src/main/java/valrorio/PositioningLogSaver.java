/*
 * Moves buffered positioning-log rows from a SQLite table into a gzipped text file, then clears
 * the table and may start an upload. saveLog reads every data column and writes one row per line
 * in UTF-8 under the given settings path. It clears the table only after the file is written, so
 * rows from a failed write remain for a later call. After a save, it hands the .gz files in the
 * sender's directory to the sender's executor, with at most one task running. The result is true
 * only when rows existed and the file was written.
 */
package valrorio;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.logging.ValroRioSettings;
import app.positioning.ClearPositioningLogAction;
import app.positioning.PositioningLogDatabase;
import app.timestamp.TimestampFormatter;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;


import kotlin.io.FilesKt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.zip.GZIPOutputStream;

import lists.FileListFilter;

import poslog.send.PosLogSender;

import kotlin.text.Charsets;

import kotlin.io.CloseableKt;
import kotlin.collections.EmptyList;

public final class PositioningLogSaver {
    public ValroRioSettings settings;
    public final Context context;
    public final PositioningLogDatabase database;
    public final SimpleDateFormat dateFormatter;
    public long lastSaveTime;
    public PosLogSender sender;

    public final boolean saveLog(ValroRioSettings valroRioSettings) {
        List list;
        boolean saved;
        SQLiteDatabase db = this.database.database;
        Cursor query;
        // A missing database or query result is treated like an empty table, which makes saveLog
        // return false without creating a file.
        if (db != null && (query = db.query("positioning_log_data", null, null, null, null, null, null)) != null) {
            ArrayList arrayList = new ArrayList();
            try {
                while (query.moveToNext()) {
                    arrayList.add(query.getString(query.getColumnIndex("data")));
                }
            } catch (Throwable th) {
                // closeFinally closes the cursor on both paths; on failure it keeps the original
                // exception and rethrows it.
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            CloseableKt.closeFinally(query, null);
            list = arrayList;
        } else {
            list = EmptyList.INSTANCE;
        }
        if (list.isEmpty()) {
            return false;
        }
        // Names resolve only to the second. A later save in the same second gets a numbered
        // suffix so it does not replace an earlier file.
        String stamp = this.dateFormatter.format(Calendar.getInstance(Locale.getDefault()).getTime());
        // The file goes under the argument's path, not under the settings field.
        File file = new File(valroRioSettings.path, "PositioningLog_" + stamp + ".gz");
        for (int i = 1; file.exists(); i++) {
            file = new File(valroRioSettings.path, "PositioningLog_" + stamp + "_" + i + ".gz");
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(fileOutputStream);
            try {
                Charset charset = Charsets.UTF_8;
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gzipOutputStream, charset);
                try {
                    BufferedWriter writer;
                    if ((Object) outputStreamWriter instanceof BufferedWriter) {
                        writer = (BufferedWriter) (Object) outputStreamWriter;
                    } else {
                        writer = new BufferedWriter(outputStreamWriter, 8192);
                    }
                    try {
                        for (Object line : list) {
                            writer.write((String) line);
                            writer.newLine();
                        }
                        writer.flush();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(writer, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(writer, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(outputStreamWriter, th);
                    throw th;
                }
                CloseableKt.closeFinally(outputStreamWriter, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(gzipOutputStream, th);
                throw th;
            }
            // Closing the gzip stream writes the gzip trailer, without which the file would not
            // decompress fully.
            CloseableKt.closeFinally(gzipOutputStream, null);
            saved = true;
        } catch (IOException unused) {
            TimestampFormatter timestampFormatter = TimestampFormatter.INSTANCE;
            TimestampFormatter.log("exception during saving data : " + file);
            saved = false;
        }
        if (!saved) {
            return false;
        }
        // Reached only after the file is complete, so clearing the table does not lose rows.
        this.database.runInTransaction(ClearPositioningLogAction.INSTANCE);
        PosLogSender valroRioSender = this.sender;
        if (valroRioSender != null) {
            // Checked under the sender's lock so two saves cannot both see a finished future and
            // submit two tasks; a shut-down executor gets nothing.
            synchronized (valroRioSender.lock) {
                ExecutorService executorService = valroRioSender.executor;
                if (!executorService.isShutdown()) {
                    Future future = valroRioSender.sendFuture;
                    // Only start a new upload when no previous one is still running
                    if (future == null || future.isDone()) {
                        File logDir = new File(valroRioSender.config.sendLogDirPath);
                        // A path that is missing or is not a directory means nothing is sent.
                        if (!(logDir.exists() && logDir.isDirectory())) {
                            logDir = null;
                        }
                        if (logDir != null) {
                            File[] files = logDir.listFiles();
                            ArrayList gzFiles = null;
                            if (files != null) {
                                gzFiles = new ArrayList();
                                for (Object o : ArraysKt.asIterable(files)) {
                                    File logFile = (File) o;
                                    // Only regular files whose extension is exactly gz are kept,
                                    // compared case-sensitively.
                                    if (logFile.isFile() && Intrinsics.areEqual(FilesKt.getExtension(logFile), "gz")) {
                                        gzFiles.add(o);
                                    }
                                }
                            }
                            List targets = FileListFilter.filter(gzFiles);
                            // A null or empty result submits no task.
                            if (targets != null && !targets.isEmpty()) {
                                // When idle is set, the files get a send task; otherwise the same
                                // files get a delete task.
                                PosLogSender.FileTask task = valroRioSender.idle
                                        ? valroRioSender.new FileSendTask(targets)
                                        : valroRioSender.new DeleteTask(targets);
                                // The future is kept so the next save can see whether this task
                                // has finished.
                                valroRioSender.sendFuture = valroRioSender.executor.submit(task);
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    public PositioningLogSaver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.database = new PositioningLogDatabase(context);
        // Gives a 14-digit stamp from year to second for file names.
        this.dateFormatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    }
}
