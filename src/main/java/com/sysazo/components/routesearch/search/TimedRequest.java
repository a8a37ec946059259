/*
 * A base request that records its creation time in milliseconds and carries an inUse flag, which
 * RequestQueue sets and checks. The creation time becomes the timestamp of parsed results. Every
 * subclass reports a form-urlencoded body type, and setTimeout gives a single attempt.
 */
package com.sysazo.components.routesearch.search;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import app.network.headers.HeaderProvider;
import net.rentarex.NetworkRequest;

public abstract class TimedRequest<T> extends NetworkRequest<T> {

    public long createdAt;

    public boolean inUse = false;

    public TimedRequest(String url, HeaderProvider headerProvider, SuccessListener<T> listener, ErrorListener errorListener) {
        // With no body and method 1, the superclass receives 0.
        this(url, null, 1, headerProvider, listener, errorListener);
    }

    public TimedRequest(String url, byte[] body, int method, HeaderProvider headerProvider, SuccessListener listener, ErrorListener errorListener) {
        // 指定値 2 のときのみ 1 を、それ以外は 0 を渡す
        super(url, body, method == 2 ? 1 : 0, headerProvider, listener, errorListener);
        // The creation time is set after the superclass constructor returns. It is later read as
        // the result timestamp and by RequestQueue.nextTimestamp.
        createdAt = System.currentTimeMillis();
    }

    public final void setTimeout(int timeoutMs) {
        // One try only: the timeout in ms, no retries, no backoff.
        RetryPolicy policy = new DefaultRetryPolicy(timeoutMs, 0, 0.0F);
        // This replaces any retry policy set earlier on this request.
        this.setRetryPolicy(policy);
    }

    @Override
    public final String getBodyContentType() {
        // The same content type is reported whether or not a body was supplied.
        return "application/x-www-form-urlencoded";
    }
}
