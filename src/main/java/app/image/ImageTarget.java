/*
 * An ImageView that carries the loader, the main-thread handler and the ad track it was created
 * for; ImageLoader.createView builds one, stores its BitmapTarget as the tag and starts the fetch
 * into it.
 */
package app.image;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import ad.data.AdTrack;

/**
 * ImageView that is bound to download Ad Bitmap.
 */
public final class ImageTarget extends ImageView {
    @NonNull public final ImageLoader loader;
    @NonNull public final Handler handler;
    @NonNull public final AdTrack key;

    public ImageTarget(@NonNull Context context, @NonNull ImageLoader loader,
                @NonNull Handler handler, @NonNull AdTrack key) {
        super(context);
        this.loader = loader;
        this.handler = handler;
        this.key = key;
    }
}
