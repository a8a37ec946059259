/*
 * Posted by ImageLoader.fetchInto when the request turned out cancelled; run() casts the result's
 * error to AdError, so it needs a failed CacheResult.
 */
package app.image;

import ads.model.AdError;
import p6.CacheResult;

/** Notifies the error of a failed result. */
public final class FailureNotifier implements Runnable {
    public final ImageLoader.Callback callback;
    public final CacheResult result;

    public FailureNotifier(ImageLoader.Callback callback, CacheResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onError((AdError) result.error);
    }
}
