/*
 * Posted when the RequestGroup has no LoadRequest for the requested track; run() builds the error
 * on the handler's thread, so each post creates its own AdError.
 */
package app.image;

import ads.model.AdError;
import ads.model.ErrorCode;

/** Notify NOT_FOUND error. */
public final class NotFoundNotifier implements Runnable {
    public final ImageLoader.Callback callback;

    public NotFoundNotifier(ImageLoader.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        final AdError error = new AdError(
                ErrorCode.BITMAP_DECODER_LOCAL_CACHE_FILE_NOT_FOUND, null, null, null);

        callback.onError(error);
    }
}
