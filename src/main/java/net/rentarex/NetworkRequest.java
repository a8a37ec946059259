/*
 * Base class for Volley requests. It hands each raw response to subclasses wrapped in a
 * CacheHeaderParser and merges extra headers from a HeaderProvider. Both success and error results
 * go through a pluggable dispatcher: deliverResponse and onErrorResponse wrap the user callback in
 * a Runnable and pass it to the OnEndRequestListener shared by both listeners. If no dispatcher is
 * set, the callback is dropped. CacheHeaderParser also builds a Volley cache entry from the HTTP
 * caching headers and decodes gzip bodies.
 */
package net.rentarex;

import android.text.TextUtils;

import app.network.headers.HeaderProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

public abstract class NetworkRequest<T> extends Request<T> {
    private static final String TAG = NetworkRequest.class.getSimpleName();
    private final ErrorListener mErrorListener;
    private final byte[] mRequestBody;
    private final SuccessListener<T> mSuccessListener;
    private final HeaderProvider mWebRequestListener;

    public static abstract class ErrorListener extends ListenerBase implements Response.ErrorListener {
        public abstract void onError(VolleyError error);

        public ErrorListener() {
            super();
        }

        /**
         * Volley calls this on failure; the user's onError is deferred through the dispatcher
         * instead of running directly.
         */
        @Override
        public final void onErrorResponse(final VolleyError volleyError) {
            onEndRequest(new Runnable() {
                @Override
                public final void run() {
                    ErrorListener.this.onError(volleyError);
                }
            });
        }
    }

    /**
     * Decides where and when a finished request's callback runs; dispatch receives the callback to
     * execute.
     */
    public interface OnEndRequestListener {
        void dispatch(Runnable runnable);
    }

    public static abstract class SuccessListener<T> extends ListenerBase {
        public abstract void onSuccess(T t);

        public SuccessListener() {
            super();
        }

        /**
         * Called from deliverResponse; like the error path, it defers onSuccess to the dispatcher.
         */
        public final void onResponse(final T t) {
            onEndRequest(new Runnable() {
                @Override
                public final void run() {
                    SuccessListener.this.onSuccess(t);
                }
            });
        }
    }

    public static abstract class ListenerBase {
        private OnEndRequestListener mOnEndRequestListener;

        /**
         * Private, so only classes nested in NetworkRequest can extend it.
         */
        private ListenerBase() {
        }

        public void setEndRequestListener(OnEndRequestListener onEndRequestListener) {
            this.mOnEndRequestListener = onEndRequestListener;
        }

        public void onEndRequest(Runnable runnable) {
            OnEndRequestListener onEndRequestListener = this.mOnEndRequestListener;
            // Without a dispatcher the runnable is discarded, so setEndRequestListener must be
            // called before the response is delivered.
            if (onEndRequestListener != null) {
                onEndRequestListener.dispatch(runnable);
            }
        }
    }

    /**
     * Wraps one raw response so subclasses can read its headers, its decoded body and a computed
     * cache entry.
     */
    public static final class CacheHeaderParser {
        public final NetworkResponse networkResponse;

        public CacheHeaderParser(NetworkResponse networkResponse) {
            this.networkResponse = networkResponse;
        }

        // Returns null when there are no headers or the response must not be cached.
        public final Cache.Entry parseCacheHeaders() {
            NetworkResponse response = this.networkResponse;
            long now = System.currentTimeMillis();
            Map<String, String> headers = response.headers;
            if (headers == null) {
                return null;
            }
            String dateHeader = headers.get("Date");
            long softExpire = 0L;
            // A missing Date header leaves serverDate at 0, which later disables the Expires
            // fallback.
            long serverDate = dateHeader != null ? HttpHeaderParser.parseDateAsEpoch(dateHeader) : 0L;
            String cacheControl = headers.get("Cache-Control");
            boolean hasCacheControl = false;
            long maxAge = 0L;
            long staleWhileRevalidate = 0L;
            boolean mustRevalidate = false;
            if (cacheControl != null) {
                hasCacheControl = true;
                // Directives are split on commas and trimmed, then matched exactly and
                // case-sensitively.
                String[] tokens = cacheControl.split(",", 0);
                for (String rawToken : tokens) {
                    String token = rawToken.trim();
                    // Either directive ends parsing with no entry, even if max-age came earlier.
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        return null;
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            // Offset 8 skips the "max-age=" prefix.
                            maxAge = Long.parseLong(token.substring(8));
                        } catch (Exception ignored) {
                            // a malformed value leaves the previous one
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // Offset 23 skips the "stale-while-revalidate=" prefix.
                            staleWhileRevalidate = Long.parseLong(token.substring(23));
                        } catch (Exception ignored) {
                            // a malformed value leaves the previous one
                        }
                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                }
            }
            String expiresHeader = headers.get("Expires");
            long serverExpires = expiresHeader != null ? HttpHeaderParser.parseDateAsEpoch(expiresHeader) : 0L;
            String lastModifiedHeader = headers.get("Last-Modified");
            long lastModified = lastModifiedHeader != null ? HttpHeaderParser.parseDateAsEpoch(lastModifiedHeader) : 0L;
            String etag = headers.get("ETag");
            long finalExpire;
            // When Cache-Control is present, Expires is ignored. For example, max-age=60 and
            // stale-while-revalidate=30 at now=1,000,000 give softTtl 1,060,000 and ttl 1,090,000;
            // with must-revalidate, ttl stays 1,060,000. With no max-age, softTtl equals now.
            if (hasCacheControl) {
                softExpire = maxAge * 1000L + now;
                finalExpire = mustRevalidate ? softExpire : staleWhileRevalidate * 1000L + softExpire;
            } else {
                // The lifetime is Expires minus Date, added to local time. For example, Date 1,000
                // and Expires 61,000 give now+60,000. A missing Date, or an Expires before Date,
                // leaves both times at 0.
                if (serverDate > 0L && serverExpires >= serverDate) {
                    softExpire = serverExpires - serverDate + now;
                }
                finalExpire = softExpire;
            }
            Cache.Entry entry = new Cache.Entry();
            entry.data = response.data;
            entry.etag = etag;
            entry.softTtl = softExpire;
            entry.ttl = finalExpire;
            entry.serverDate = serverDate;
            entry.lastModified = lastModified;
            entry.responseHeaders = headers;
            entry.allResponseHeaders = response.allHeaders;
            return entry;
        }

        // Returns null when a gzip body cannot be decoded.
        public final byte[] getDecodedBody() throws UnsupportedEncodingException {
            // Only gzip is decoded. A missing or empty header returns the raw bytes, and any other
            // encoding throws.
            String contentEncoding = this.networkResponse.headers.get("Content-Encoding");
            if (TextUtils.isEmpty(contentEncoding)) {
                return this.networkResponse.data;
            }
            if (!contentEncoding.equalsIgnoreCase("gzip")) {
                throw new UnsupportedEncodingException("Unsupported Content-Encoding : " + contentEncoding);
            }
            byte[] body = this.networkResponse.data;
            try {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(body);
                GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Inflates the body in 2048-byte chunks until read returns -1.
                byte[] buffer = new byte[2048];
                try {
                    while (true) {
                        int read = gzipInputStream.read(buffer, 0, 2048);
                        if (read == -1) {
                            return outputStream.toByteArray();
                        }
                        outputStream.write(buffer, 0, read);
                    }
                } catch (ZipException e) {
                    // A corrupt gzip stream is printed and falls through to return null. Failures
                    // while opening the stream, such as a bad gzip header, reach the outer handler
                    // instead.
                    e.printStackTrace();
                } finally {
                    gzipInputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Subclasses turn the wrapped response into a result here; parseNetworkResponse calls it on
     * Volley's behalf.
     */
    public abstract Response<T> parseNTNetworkResponse(CacheHeaderParser cacheHeaderParser);

    public NetworkRequest(String str, HeaderProvider headerProvider, SuccessListener<T> successListener, ErrorListener errorListener) {
        // Uses a null body and method 0, which is GET in Volley's Request.Method.
        this(str, (byte[]) null, 0, headerProvider, successListener, errorListener);
    }

    public NetworkRequest(String str, byte[] bArr, int i, HeaderProvider headerProvider, SuccessListener<T> successListener, ErrorListener errorListener) {
        // The error listener also serves as Volley's own error callback, so Volley failures reach
        // onErrorResponse.
        super(i, str, errorListener);
        // Volley's cache is skipped for this request, whatever entry a subclass passes to
        // Response.success.
        super.setShouldCache(false);
        this.mWebRequestListener = headerProvider;
        this.mSuccessListener = successListener;
        this.mErrorListener = errorListener;
        this.mRequestBody = bArr;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Copies Volley's default headers first, so provider headers with the same name replace
        // them.
        HashMap hashMap = new HashMap(super.getHeaders());
        HeaderProvider headerProvider = this.mWebRequestListener;
        if (headerProvider != null) {
            Map<String, String> headers = headerProvider.getHeaders();
            if (headers != null) {
                hashMap.putAll(headers);
            }
        }
        return hashMap;
    }

    public void setEndRequestListener(OnEndRequestListener onEndRequestListener) {
        // Both listeners must be non-null here; they share the one dispatcher.
        this.mSuccessListener.setEndRequestListener(onEndRequestListener);
        this.mErrorListener.setEndRequestListener(onEndRequestListener);
    }

    @Override
    public byte[] getBody() {
        // Null for the four-argument constructor, so no body is sent.
        return this.mRequestBody;
    }

    @Override
    public final void deliverResponse(T t) {
        // Volley passes in the value from a successful parseNetworkResponse.
        this.mSuccessListener.onResponse(t);
    }

    @Override
    public final Response<T> parseNetworkResponse(NetworkResponse networkResponse) {
        return parseNTNetworkResponse(new CacheHeaderParser(networkResponse));
    }
}
