/*
 * Runs an HttpClient upload on a background AsyncTask thread. It opens the connection, adds
 * headers from the holder's settings, writes the body in chunked mode and checks the status
 * against successCodes. On success it lets the LogUploader callback read the response. Failures
 * are stored in client.error rather than thrown. onPostExecute then forwards either the bytes as
 * message 1 or the error as message 2 to the uploader's handler, and it always clears
 * client.error.
 */
package app.http;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import app.guidance.GpsLogServiceHolder;
import app.util3.AppUtils;
import app.network.headers.RouteRequestContext;
import app.jaltator.GpsLogListener;
import app.jaltator.GpsLogConfig;
import app.jaltator.LogUploader;
import app.jaltator.ServiceSettings;

public final class RequestTask extends AsyncTask<Void, Void, Object> {
    /**
     * Must be a LogUploader, because both doInBackground and onPostExecute cast it without
     * checking.
     */
    public final HttpClient.Response2 callback;
    public final HttpClient client;


    public RequestTask(HttpClient client, HttpClient.Response2 callback) {
        super();
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Void... params) {
        HttpClient client = this.client;
        HttpClient.Response2 callback = this.callback;
        LogUploader.UploadListener listener = ((LogUploader) callback).listener;
        URL url = client.url;
        HttpURLConnection connection;
        try {
            connection = ((HttpURLConnection) url.openConnection());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // A chunk length of 0 selects the default chunk size, so the body is streamed without a
        // preset Content-Length.
        connection.setDoOutput(true);
        connection.setChunkedStreamingMode(0);
        // A non-null Timeouts only switches on fixed 60-second connect and read timeouts; its
        // contents are not read.
        if (client.timeouts != null) {
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
        }
        HttpClient.ConnectionHolder connectionHolder = client.connectionHolder;
        // The holder must be a ServiceSettings, and it receives the connection before any header
        // is set.
        if (connectionHolder != null) {
            connectionHolder.connection = connection;
            ServiceSettings settings = ((ServiceSettings) connectionHolder);
            GpsLogConfig config = settings.config;
            if (config != null) {
                // Header pairs from the config are applied first, and pairs with a null value are
                // skipped.
                ArrayList headers = config.listeners;
                if (headers != null) {
                    Iterator headerIterator = headers.iterator();
                    while (headerIterator.hasNext()) {
                        StringPair header = ((StringPair) headerIterator.next());
                        String name = header.key;
                        String value = header.value;
                        if (value != null) {
                            settings.connection.setRequestProperty(name, value);
                        }
                    }
                }
                // Headers from the request context's map are copied into pairs and applied next.
                // setRequestProperty replaces an earlier value for the same name, so these win
                // over the config's pairs.
                GpsLogListener source = config.source;
                if (source != null) {
                    Context context = settings.service.appContext;
                    GpsLogServiceHolder holder = ((GpsLogServiceHolder) source);
                    ArrayList extraHeaders = new ArrayList();
                    RouteRequestContext model = holder.service.settingsHelper;
                    if (model != null) {
                        Map map = model.getRequestHeaders();
                        if (map != null) {
                            Iterator keyIterator = map.keySet().iterator();
                            while (keyIterator.hasNext()) {
                                String key = ((String) keyIterator.next());
                                extraHeaders.add(new StringPair(key, ((String) map.get(key))));
                            }
                        }
                    }
                    Iterator extraIterator = extraHeaders.iterator();
                    while (extraIterator.hasNext()) {
                        StringPair header = ((StringPair) extraIterator.next());
                        String name = header.key;
                        String value = header.value;
                        if (value != null) {
                            settings.connection.setRequestProperty(name, value);
                        }
                    }
                }
            }
        }
        // Content-Type is set last, so it overrides any Content-Type header from the settings.
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        Object result = null;
        try {
            OutputStream stream = null;
            try {
                stream = new BufferedOutputStream(connection.getOutputStream());
                stream.write(client.body);
                stream.flush();
            } catch (IOException e) {
                // A failed write records the error and returns null at once. The finally blocks
                // still close the stream and disconnect.
                client.error = HttpClient.errorFor(e);
                return null;
            } finally {
                if (stream != null) {
                    // A failure while closing the stream is caught by the outer IOException
                    // handler.
                    stream.close();
                }
            }
            int responseCode = connection.getResponseCode();
            // For example, 206 is found by binarySearch and counts as success, while 404 gives a
            // negative index and leads to error 6.
            int success = (Arrays.binarySearch(HttpClient.successCodes, responseCode) < 0 ? 0 : 1);
            if (success == 0) {
                // status code outside successCodes
                client.error = new ErrorCode(6);
            } else {
                HttpResponse response = HttpClient.readResponse(client.url, responseCode, connection);
                result = ((LogUploader) callback).readBytes(response);
            }
        } catch (IOException e) {
            client.error = HttpClient.errorFor(e);
        } catch (Exception e) {
            // Non-I/O exceptions are logged and recorded, so onPostExecute takes the error branch.
            AppUtils.logErrorWithException("e", e);
            client.error = HttpClient.errorFor(new IOException(e));
        } finally {
            // The connection is closed however the request ends.
            connection.disconnect();
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object result) {
        try {
            // A cancelled task delivers nothing, but the error is still cleared.
            if (!this.isCancelled()) {
                ErrorCode error = this.client.error;
                if (error == null) {
                    LogUploader uploader = (LogUploader) this.callback;
                    byte[] bytes = (byte[]) result;
                    // Success sends the result, cast to byte[], as message 1. Failure clears the
                    // uploader's sending flag and then sends the ErrorCode as message 2.
                    uploader.handler.obtainMessage(1, bytes).sendToTarget();
                } else {
                    LogUploader uploader = (LogUploader) this.callback;
                    uploader.sending = false;
                    uploader.handler.obtainMessage(2, error).sendToTarget();
                }
            }
        } finally {
            this.client.error = null;
        }
    }
}
