/*
 * Runnable posted to a Handler that delivers one decoded Bitmap to one ImageLoader callback on
 * that handler's thread.
 */
package app.image;

import android.graphics.Bitmap;

public final class BitmapNotifier implements Runnable {
    public final ImageLoader.Callback callback;
    public final Bitmap bitmap;

    public BitmapNotifier(ImageLoader.Callback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        callback.onBitmap(bitmap);
    }
}
