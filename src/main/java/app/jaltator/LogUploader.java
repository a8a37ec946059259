/*
 * Uploads batches of log records one at a time to a fixed URL. send copies the list and starts the
 * first batch. sendBatch writes a header followed by the detail records into one byte array and
 * starts an asynchronous request, with this object reading the response bytes. UploadHandler,
 * built on the given thread's looper, removes each finished batch and calls sendBatch for the next
 * until sentCount reaches totalCount. startTimeStamp, endTime and routeMatched describe the batch
 * in flight so the handler can delete or update the uploaded rows.
 */
package app.jaltator;

import android.os.HandlerThread;

import app.http.HttpClient;
import app.http.HttpClient.ConnectionHolder;
import app.http.HttpClient.Response2;
import app.http.HttpClient.StreamResponse;
import app.http.HttpClient.Timeouts;
import app.http.HttpResponse;
import app.http.RequestTask;
import app.util3.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LogUploader implements Response2<byte[]>
{
    public final URL url;
    public final Timeouts body;
    public final ConnectionHolder callback;
    public final UploadHandler handler;
    public int sentCount = 0;
    public int totalCount = 0;
    public long startTimeStamp = 0L;
    public int interval = 0;
    /**
     * Copy of the batches still to send; the head is the batch in flight.
     */
    public ArrayList pending = null;
    public UploadListener listener = null;
    public HttpClient<byte[]> task = null;
    public boolean sending = false;
    public int endTime = 0;
    public boolean routeMatched = false;

    public interface UploadListener
    {

    }

    public LogUploader(URL url, Timeouts body, ConnectionHolder callback, HandlerThread thread)
    {
        this.url = url;
        this.body = body;
        this.callback = callback;
        handler = new UploadHandler(this, thread.getLooper());
    }

    @Override
    public final byte[] readBytes(HttpResponse response) throws IOException
    {
        // The response must be a StreamResponse; the stream is read in 1024-byte chunks until read
        // returns -1 and is closed in every case.
        InputStream is = ((StreamResponse)response).stream;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            byte[] b = new byte[1024];
            int l;
            while ((l = is.read(b)) > -1) {
                buffer.write(b, 0, l);
            }
            return buffer.toByteArray();
        }
        catch (IOException iox) {
            throw new RuntimeException(iox);
        }
        finally {
            is.close();
        }
    }

    public final void send(List<LogBatch> list, UploadListener listener) throws LogSendException
    {
        // An empty list or an upload already in progress is rejected before any state changes.
        if (list.size() == 0) {
            throw new LogSendException("Post data is null.");
        }
        if (sending) {
            throw new LogSendException("Log is sending now...");
        }
        totalCount = list.size();
        sentCount = 0;

        pending = new ArrayList(list);
        this.listener = listener;
        // sending is reset here and set again by sendBatch for the first batch.
        sending = false;
        sendBatch((LogBatch)pending.get(0));
    }

    public final void sendBatch(LogBatch batch)
    {
        sending = true;
        // sentCount counts batches started, not batches confirmed.
        sentCount++;
        LogRecord header = batch.header;
        startTimeStamp = header.timestamp;
        interval = header.sequence;
        // Requires at least one detail record; the last one's time becomes endTime.
        endTime = batch.details.get(batch.details.size() - 1).time;
        routeMatched = batch.hasCarry;

        int l = batch.details.size();
        header.count = l;
        // The size is 128 bytes plus 80 per detail, so 10 details give 928.
        header.size = 128 + l * 80;

        ByteArrayOutputStream message = null;
        byte[] post;
        try {
            message = new ByteArrayOutputStream();

            // The header goes first, then each detail in list order.
            message.write(header.toBytes());
            for (GpsLogRecord d: batch.details) {
                message.write(d.toBytes());
            }
            post = message.toByteArray();
        }
        catch (IOException iox) {
            throw new RuntimeException(iox);
        }
        finally {
            if (message != null) {
                try {
                    message.close();
                }
                catch (IOException iox2) {
                    // A failed close is only logged; the payload is already built.
                    AppUtils.logWarningWithException("l", iox2);
                }
            }
        }

        // RequestTask runs the request asynchronously with this object as the response reader.
        task = new HttpClient<>(url, body, callback, post);
        synchronized (app.http.RequestGate.LOCK) {
        }
        (task.task = new RequestTask(task, this)).execute(new Void[0]);
    }
}
