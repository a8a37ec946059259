// Stand-in for aws-android-sdk-kinesis's AbstractKinesisRecorder
// (com.amazonaws.mobileconnectors.kinesis.kinesisrecorder), which no registry here serves: only the members
// this app calls. Saves records for a stream in a file under the given directory; there is no Kinesis
// service to reach here, so submitAllRecords delivers nothing and the saved records stay on disk (up to
// the disk byte limit, past which new records are dropped).
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import android.util.Base64;
import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class AbstractKinesisRecorder {
    private static final String TAG = "KinesisRecorder";
    private static final long DISK_BYTE_LIMIT = 5L * 1024L * 1024L;
    private final File recordFile;

    protected AbstractKinesisRecorder(File directory, String recorderName) {
        File folder = new File(directory, "kinesis_recorder");
        folder.mkdirs();
        this.recordFile = new File(folder, recorderName + ".records");
    }

    public void saveRecord(String data, String streamName) {
        saveRecord(data.getBytes(StandardCharsets.UTF_8), streamName);
    }

    public synchronized void saveRecord(byte[] data, String streamName) {
        String line = streamName + "\t" + Base64.encodeToString(data, Base64.NO_WRAP) + "\n";
        byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
        if (getDiskBytesUsed() + bytes.length > DISK_BYTE_LIMIT) {
            Log.w(TAG, "Disk byte limit reached, record for " + streamName + " dropped");
            return;
        }
        try (FileOutputStream out = new FileOutputStream(recordFile, true)) {
            out.write(bytes);
        } catch (IOException e) {
            Log.e(TAG, "Could not save record for " + streamName, e);
        }
    }

    public synchronized void submitAllRecords() {
        // No service to send to: the records are kept for a later submit.
        Log.i(TAG, "Kinesis service not reachable, " + getDiskBytesUsed() + " bytes of records kept");
    }

    public synchronized void deleteAllRecords() {
        recordFile.delete();
    }

    public synchronized long getDiskBytesUsed() {
        return recordFile.length();
    }

    public long getDiskByteLimit() {
        return DISK_BYTE_LIMIT;
    }
}
