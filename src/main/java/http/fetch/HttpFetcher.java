/*
 * Runs HTTP requests on one background thread and returns each response body as a byte array. The
 * constructor starts a FetchThread that takes HttpRequest objects from its queue, which FetchTask
 * fills, skips cancelled ones, stores the fetchBytes result in the request's ResponseHolder and
 * notifies a waiter on this object. fetchBytes configures the connection, briefly takes
 * RequestGate.LOCK, then streams the body through a private temporary file before reading it back.
 */
package http.fetch;

import app.http.RequestGate;
import android.content.Context;
import android.os.Build;



import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public final class HttpFetcher {
    public Context context = (Context)null;
    public int devicePixelHeight;
    public int devicePixelWidth;
    /**
     * A single consumer thread, started by the constructor, so queued requests are fetched one at
     * a time.
     */
    public HttpFetcher.FetchThread thread = new HttpFetcher.FetchThread();

    public HttpFetcher(Context params) {
        this.context = params;
        this.devicePixelWidth = 240;
        this.devicePixelHeight = 320;
        String device = Build.DEVICE;
        TimeZone.getTimeZone("UTC");
        this.thread.start();
    }

    /**
     * Returns null for a null or empty URL, an unknown method code, an unopenable URL, a status
     * other than 200, an empty body, a length mismatch or any other exception; returns an empty
     * array when reading the body fails part way.
     */
    public final byte[] fetchBytes(HttpRequest request) {
        String url = request.url;
        HttpURLConnection connection = null;
        if (url == null) {
            return null;
        }
        if (url.length() <= 0) {
            return null;
        }
        try {
            String target = request.url;
            int method = request.method;
            // Method codes: 0 is GET, 2 is POST with text/plain, 1 is POST form-encoded; any other
            // value returns null before connecting.
            if (method == 0) {
                connection = this.openConnection(target);
                if (connection == null) {
                    return null;
                }
                connection.setRequestMethod("GET");
            } else if (method == 2) {
                connection = this.openConnection(target);
                if (connection == null) {
                    return null;
                }
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "text/plain");
            } else if (method == 1) {
                // The query string is cut off the URL; no body is written
                int queryStart = target.indexOf("?");
                if (queryStart != -1) {
                    target = request.url.substring(0, queryStart);
                    request.url.substring(queryStart + 1);
                }
                connection = this.openConnection(target);
                if (connection == null) {
                    return null;
                }
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            } else {
                return null;
            }

            // Only connecting is bounded, at 20000 ms; the read timeout stays at the connection
            // default.
            connection.setConnectTimeout(20000);
            // Must run before the header fields are read, because that call connects and request
            // properties cannot be set afterwards.
            this.applyHeaders(connection, request.headers);
            // Waits until the shared lock is free
            synchronized (RequestGate.LOCK) {
            }
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            if (connection.getResponseCode() != 200) {
                return null;
            }

            // The body is buffered in a private temporary file, which is always deleted afterwards
            String tempName = UUID.randomUUID() + ".tmp";
            try {
                InputStream inputStream = connection.getInputStream();
                connection.getContentType();
                // The first x-up-content-encoding value is used only when the standard
                // Content-Encoding header is absent.
                String contentEncoding = connection.getContentEncoding();
                if (contentEncoding == null) {
                    if (headerFields != null) {
                        try {
                            List<String> values = headerFields.get("x-up-content-encoding");
                            contentEncoding = values != null && !values.isEmpty() ? values.get(0) : null;
                        } catch (Exception ignored) {
                            contentEncoding = null;
                        }
                    } else {
                        contentEncoding = null;
                    }
                }

                FileOutputStream output = this.context.openFileOutput(tempName, 0);
                byte[] buffer = new byte[10240];
                int contentLength = connection.getContentLength();
                int total = 0;
                // Only the exact lowercase value "gzip" turns on decompression.
                if (contentEncoding != null && contentEncoding.equals("gzip")) {
                    try {
                        // Creating the GZIPInputStream reads the gzip header, so a bad header
                        // fails here; both streams are closed and the rethrown exception reaches
                        // the outer catch, which returns null.
                        inputStream = new BufferedInputStream(new GZIPInputStream(inputStream));
                    } catch (IOException e) {
                        output.close();
                        inputStream.close();
                        throw e;
                    }
                    // The announced length counts compressed bytes, so the length check below is
                    // switched off for gzip bodies.
                    contentLength = 0;
                }

                try {
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read < 0) {
                            output.flush();
                            break;
                        }
                        total += read;
                        output.write(buffer, 0, read);
                    }
                } catch (IOException ignored) {
                    // A mid-body read error yields an empty array, not null; the finally blocks
                    // still close the streams and delete the file.
                    return new byte[0];
                } finally {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        output.close();
                    } catch (Exception ignored) {
                    }
                }

                // A body shorter or longer than announced counts as empty
                if (contentLength > 0 && contentLength != total) {
                    // For example, 1000 bytes announced but 800 read sets total to 0 and the
                    // method returns null; an unknown length of -1 skips the check.
                    total = 0;
                }
                if (total > 0) {
                    byte[] data = new byte[total];
                    FileInputStream input = this.context.openFileInput(tempName);
                    input.read(data, 0, total);
                    input.close();
                    return data;
                }
                return null;
            } finally {
                File tempFile = this.context.getFileStreamPath(tempName);
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
        } catch (Exception ignored) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns null for a malformed URL or any failure opening; no network traffic happens at this
     * point.
     */
    public final HttpURLConnection openConnection(String url) {
        try {
            return (HttpURLConnection)(new URL(url)).openConnection();
        } catch (Exception ignored) {
            return (HttpURLConnection)null;
        }
    }

    /**
     * Caller headers are set first and the two fixed headers last, so the fixed ones replace any
     * caller value of the same name; with the defaults the pixel header is "240,320".
     */
    public final void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers != null) {
            for (String key : headers.keySet()) {
                connection.setRequestProperty(key, headers.get(key));
            }
        }

        connection.setRequestProperty("x-nt-platform", "android");
        connection.setRequestProperty("x-nt-devicepixels", Integer.toString(this.devicePixelWidth) + "," + Integer.toString(this.devicePixelHeight));
    }

    public final class FetchThread extends Thread {
        /**
         * Filled by FetchTask, which waits while this queue is full.
         */
        public RequestQueue queue = new RequestQueue();

        public HttpRequest current = null;

        @Override
        public final void run() {
            try {
                while (true) {
                    BoundedQueue queue = this.queue;
                    Object next;
                    synchronized (queue) {
                        while (queue.count == 0)
                            queue.wait();

                        next = queue.dequeue();
                    }

                    HttpRequest request = (HttpRequest) next;
                    this.current = request;
                    if (request == null) {
                        continue;
                    }
                    // A request cancelled before its turn is never fetched and its result is left
                    // untouched.
                    if (!request.cancelled)
                        request.result.data = HttpFetcher.this.fetchBytes(request);

                    // A cancel arriving during the fetch still lets the data be stored but
                    // suppresses the wake-up.
                    if (!this.current.cancelled) {
                        HttpFetcher fetcher = HttpFetcher.this;
                        synchronized (fetcher) {
                            // notify wakes only one thread waiting on this HttpFetcher, so with
                            // several waiters the woken one may not own this request.
                            HttpFetcher.this.notify();
                        }
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
