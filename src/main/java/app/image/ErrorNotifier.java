/*
 * Runnable posted to a Handler that delivers one AdError to one ImageLoader callback on that
 * handler's thread.
 */
package app.image;

import ads.model.AdError;

public final class ErrorNotifier implements Runnable {
    public final ImageLoader.Callback callback;
    public final AdError error;

    public ErrorNotifier(ImageLoader.Callback callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.onError(error);
    }
}
