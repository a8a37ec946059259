/*
 * Adapts an ImageTarget into an ImageLoader callback: a delivered Bitmap is set on the view
 * through a post to the view's own handler, so the view is touched only on that handler's thread.
 */
package app.image;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import ads.model.AdError;

public final class BitmapTarget implements ImageLoader.Callback {
    public final ImageTarget target;

    public BitmapTarget(ImageTarget target) {
        this.target = target;
    }

    @Override
    public void onBitmap(@NonNull final Bitmap bitmap) {
        target.handler.post(new Runnable() {
            @Override
            public void run() {
                target.setImageBitmap(bitmap);
            }
        });
    }

    // Does nothing on error.
    @Override
    public void onError(@NonNull final AdError error) {}
}
