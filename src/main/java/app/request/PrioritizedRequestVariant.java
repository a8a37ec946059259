/*
 * Gives ZipNetworkRequest the same priority, cancel callback and retry settings as
 * PrioritizedRequest: NORMAL priority by default, a 20-second timeout with one retry and a
 * multiplier of 1.0.
 */
package app.request;

import app.network.headers.HeaderProvider;

import net.rentarex.ZipNetworkRequest;
import net.rentarex.NetworkRequest;
import com.android.volley.DefaultRetryPolicy;

public abstract class PrioritizedRequestVariant<T> extends ZipNetworkRequest<T> implements Request2 {
    private app.request.Priority mPriority = app.request.Priority.NORMAL;
    private OnCancelListener mOnCancelListener;

    public PrioritizedRequestVariant(String url, HeaderProvider headerProvider, NetworkRequest.SuccessListener<T> listener, NetworkRequest.ErrorListener errorListener, OnCancelListener onCancelListener) {
        super(url, headerProvider, listener, errorListener);
        mOnCancelListener = onCancelListener;
        setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
    }

    @Override
    public void cancel() {
        super.cancel();
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel();
        }
    }

    @Override
    public app.request.Priority getMapRequestPriority() {
        return mPriority;
    }

    public void setMapRequestPriority(app.request.Priority priority) {
        mPriority = priority;
    }
}
