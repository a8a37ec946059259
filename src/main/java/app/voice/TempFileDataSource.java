/*
 * Playback queue item whose audio comes from in-memory byte arrays, one per text. getSource writes
 * the requested chunk to a private temporary file, reopens it for reading and returns a
 * descriptor-based DataSource over the whole file. The open stream is kept so the descriptor stays
 * valid until the next getSource or release deletes the file.
 */
package app.voice;

import android.content.Context;

import app.audio.QueueItem;
import app.util.log.Logger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class TempFileDataSource extends QueueItem {
    /**
     * One fixed file name is shared, so each getSource call overwrites the previous chunk's file.
     */
    private static final String FILE_NAME = "libra_voice.ogg";
    public static final String TAG = Logger.buildTag(TempFileDataSource.class);
    public final Context context;
    /**
     * The open read stream behind the last returned descriptor, or null when none is open.
     */
    public FileInputStream stream;
    public final List<String> texts;

    public TempFileDataSource(Context context, int priority, int maxItems, int repeatCount, List<String> texts, List<byte[]> data) {
        this.context = context;
        this.priority = priority;
        this.maxItems = maxItems;
        this.repeatCount = repeatCount;
        this.texts = texts;
        this.sources.addAll(data);
        this.lowPriority = true;
    }

    @Override
    public final void release() {
        deleteTempFile();
    }

    @Override
    public final QueueItem.DataSource getSource(int i) {
        byte[] bArr;
        QueueItem.DataSource dataSource;
        // An index past the end or a null entry yields null without touching the file.
        if (this.sources.size() <= i || (bArr = (byte[]) this.sources.get(i)) == null) {
            return null;
        }
        // Closes the previous stream and removes the old file before it is rewritten.
        deleteTempFile();
        try {
            // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file.
            FileOutputStream openFileOutput = this.context.openFileOutput(FILE_NAME, 0);
            try {
                openFileOutput.write(bArr);
                openFileOutput.close();
            } catch (Throwable th) {
                openFileOutput.close();
                throw th;
            }
            this.stream = null;
            try {
                File fileStreamPath = this.context.getFileStreamPath(FILE_NAME);
                if (fileStreamPath != null && fileStreamPath.exists()) {
                    this.stream = new FileInputStream(fileStreamPath);
                }
            } catch (IOException e) {
                Logger.warn(TAG, e);
            }
            FileInputStream fileInputStream = this.stream;
            dataSource = null;
            if (fileInputStream == null) {
                return null;
            }
            try {
                FileDescriptor fd = fileInputStream.getFD();
                if (fd != null && fd.valid()) {
                    // Uses offset 0, with the length taken from available() on the freshly opened
                    // file.
                    dataSource = new QueueItem.DataSource(fd, 0, this.stream.available());
                }
            } catch (IOException e) {
                Logger.warn(TAG, e);
            }
            // Without a usable descriptor, the stream is closed and cleared so nothing stays open.
            if (dataSource == null) {
                try {
                    this.stream.close();
                } catch (IOException unused) {
                }
                this.stream = null;
            }
            return dataSource;
        } catch (IOException e) {
            Logger.warn(TAG, e);
            return null;
        }
    }

    public final void deleteTempFile() {
        FileInputStream fileInputStream = this.stream;
        if (fileInputStream != null) {
            try {
                fileInputStream.close();
            } catch (Exception unused) {
            }
            this.stream = null;
        }
        File fileStreamPath = this.context.getFileStreamPath(FILE_NAME);
        // A failed delete is only logged; the next private-mode write replaces the file anyway.
        if (fileStreamPath != null && fileStreamPath.exists() && !fileStreamPath.delete()) {
            Logger.logMessage(TAG, "deleteTmpVoiceData: failed");
        }
    }
}
