/*
 * Performs one write of data from offset for length bytes on behalf of a FileWriter2. The first
 * run opens the file in append mode and truncates it to the writer's threshold, so writing resumes
 * at that offset; later runs reuse the stored stream. Success is reported with onSuccess. Any
 * failure goes to onError2 and closes the writer, after which further tasks fail as already
 * closed.
 */
package ads.cache;

import ads.model.AdError;
import ads.model.ErrorCode;

import result.CacheResult;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileWriteTask implements Runnable {
    public final FileWriter2 owner;
    public final byte[] data;
    public final int offset;
    public final int length;

    public FileWriteTask(FileWriter2 owner, byte[] data, int offset, int length) {
        this.owner = owner;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void run() {
        CacheResult stream;

        // Reusing the open stream makes consecutive tasks append one after another.
        if (this.owner.outputStream != null) {
            stream = CacheResult.success(this.owner.outputStream);
        } else if (this.owner.closed) {
            stream = CacheResult.failure(new AdError(ErrorCode.FILE_WRITER_ALREADY_CLOSED, (String) null, (Throwable) null, (String) null));
        } else {
            RouteOrderSettingItem store = this.owner.fileStore;
            String itemId = this.owner.path;

            CacheResult streamResult;
            try {
                streamResult = CacheResult.success(new FileOutputStream(store.getFile(itemId), true));
            } catch (FileNotFoundException ex) {
                streamResult = CacheResult.failure(new AdError(ErrorCode.FIVE_DIRECTORY_OPEN_OUTPUT_STREAM_FILE_NOT_FOUND, (String) null, ex, (String) null));
            }
            if (!streamResult.isSuccess) {
                stream = CacheResult.failure((AdError) streamResult.error);
            } else {
                // Kept on the owner before truncating, so close can release the stream if
                // truncation fails.
                this.owner.outputStream = (FileOutputStream) streamResult.value;
                FileChannel channel = this.owner.outputStream.getChannel();
                // Drop anything written past the start offset before appending
                try {
                    // truncate never grows a file: with threshold 2000, a 5000-byte file is cut to
                    // 2000, while a 1500-byte file stays at 1500 and appends start there.
                    channel.truncate((long) this.owner.threshold);
                    stream = CacheResult.success(this.owner.outputStream);
                } catch (IOException ex) {
                    stream = CacheResult.failure(new AdError(ErrorCode.FILE_WRITER_FILE_OUTPUT_STREAM_TRUNCATE_ERROR, (String) null, ex, (String) null));
                }
            }
        }

        if (!stream.isSuccess) {
            AdError error = (AdError) stream.error;

            this.owner.callback.onError2(error);
            this.owner.close();
        } else {
            FileOutputStream outputStream = (FileOutputStream) stream.value;
            AdError error;
            try {
                outputStream.write(this.data, this.offset, this.length);
            } catch (IOException ex2) {
                error = new AdError(ErrorCode.FILE_WRITER_FILE_OUTPUT_STREAM_WRITE_ERROR, (String) null, (Throwable) null, (String) null);
                this.owner.callback.onError2(error);
                this.owner.close();
                return;
            }
            this.owner.callback.onSuccess();
        }
    }
}
