/*
 * Holds one upload request's URL, body, optional timeouts and connection holder, plus the error
 * RequestTask records while running it. Static helpers classify failures and wrap a successful
 * connection's input stream. successCodes lists the statuses that count as success.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

public final class HttpClient<T> {
    /**
     * Only 200 and 206 count as success. Any other status becomes error 6 in RequestTask.
     */
    public static final int[] successCodes;
    public final byte[] body;
    public final ConnectionHolder connectionHolder;
    public RequestTask task;
    /**
     * Set by RequestTask on failure and reset to null at the end of onPostExecute, so a later run
     * starts without a leftover error.
     */
    public ErrorCode error;
    public URL url;
    public final Timeouts timeouts;

    static {
        int[] codes = new int[2];
        codes[0] = 200;
        codes[1] = 206;
        successCodes = codes;
        // sorted for Arrays.binarySearch
        Arrays.sort(successCodes);
    }

    public HttpClient(URL url, Timeouts timeouts, ConnectionHolder connectionHolder, byte[] body) {
        super();
        this.url = url;
        this.timeouts = timeouts;
        this.connectionHolder = connectionHolder;
        this.body = body;
    }

    public static HttpResponse readResponse(URL url, int responseCode, HttpURLConnection connection) {
        InputStream inputStream;
        try {
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            // A failure opening the stream is rethrown unchecked. RequestTask's generic catch then
            // records it as error 3.
            throw new RuntimeException(e);
        }
        return new StreamResponse(inputStream);
    }

    public static ErrorCode errorFor(Exception exception) {
        int code;
        // For example, a SocketTimeoutException gives 2, a SocketException gives 4, and a plain
        // IOException gives 3.
        if ((exception instanceof SocketTimeoutException)) {
            code = 2;
        } else if ((exception instanceof SocketException)) {
            code = 4;
        } else {
            code = 3;
        }
        return new ErrorCode(code);
    }

    /**
     * Turns a successful response into the task's result; RequestTask calls it off the main
     * thread.
     */
    public interface Response2<T> {
        T readBytes(HttpResponse response) throws IOException;
    }

    /**
     * A successful response whose body is read from the connection's input stream.
     */
    public static final class StreamResponse implements HttpResponse {
        public final InputStream stream;

        public StreamResponse(InputStream stream) {
            this.stream = stream;
        }
    }

    public interface Timeouts {
    }

    public abstract static class ConnectionHolder {
        public URLConnection connection;


        public ConnectionHolder() {
            super();
        }
    }
}
