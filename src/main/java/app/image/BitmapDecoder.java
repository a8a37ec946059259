/*
 * Turns the bytes delivered for one LoadRequest into a Bitmap and passes the outcome to every
 * ImageLoader callback that queued while the load was running. ImageLoader.fetchInto queues
 * callbacks in pending under lock and sets loading, and the request later calls onData or onError.
 * Results are posted to handler, so callbacks run on that handler's thread. The decoded Bitmap is
 * kept only through a weak reference, so a later fetch can reuse it while it is still reachable.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.annotation.NonNull;

import ads.model.AdError;
import ads.model.ErrorCode;
import ads.cache.SizedBytes;
import p6.CacheResult;
import p6.SessionList;

import java.lang.ref.WeakReference;
import java.util.List;

// Decodes image bytes to a Bitmap and notifies the pending callbacks.
public final class BitmapDecoder implements LoadRequest.LoadListener {
    @NonNull public final LoadRequest request;
    @NonNull public final String url;
    @NonNull public final Handler handler;
    @NonNull public final Object lock;

    /**
     * True from the moment fetchInto queues the first callback until onData or notifyError resets
     * it; while true, later callers only join pending.
     */
    public boolean loading;
    /**
     * Weakly held result of the last successful decode; fetchInto reuses it only while the Bitmap
     * has not been collected.
     */
    public WeakReference<Bitmap> cachedBitmap;
    public SessionList pending;

    public BitmapDecoder(@NonNull LoadRequest request, @NonNull String url, @NonNull Handler handler) {
        this.request = request;
        this.url = url;
        this.handler = handler;

        this.lock = new Object();
        this.loading = false;
        this.cachedBitmap = null;
        this.pending = new SessionList(0);
    }

    @Override
    public void onData(@NonNull SizedBytes data) {
        CacheResult result;

        try {
            // decodeByteArray returns null for bytes that are not a decodable image and can throw
            // OutOfMemoryError on large ones; both cases become a failed result instead of
            // propagating.
            final Bitmap bm = BitmapFactory.decodeByteArray(data.data, 0, data.length);

            if (bm != null) {
                result = CacheResult.success(bm);
            } else {
                final String message = String.format(
                        "BitmapFactory.decodeByteArray return null: URL: %s, Size: %d.", url, data.length);
                final AdError error = new AdError(
                        ErrorCode.BITMAP_FACTORY_DECODE_FAIL_BYTE_ARRAY_INVALID_IMAGE,
                        message, null, null);
                result = CacheResult.failure(error);
            }
        } catch (OutOfMemoryError err) {
            final String message = String.format(
                    "BitmapFactory.decodeByteArray raise OutOfMemoryError: URL: %s, Size: %d.", url, data.length);
            final AdError error = new AdError(
                    ErrorCode.BITMAP_FACTORY_DECODE_FAIL_BYTE_ARRAY_OUT_OF_MEMORY_ERROR,
                    message, err, null);
            result = CacheResult.failure(error);
        }

        if (!result.ok) {
            notifyError((AdError) result.error);
            return;
        }

        final List<ImageLoader.Callback> listeners;
        // Swapping in a fresh pending list under lock means callbacks that arrive after this point
        // start a new load instead of being dropped; the posts then happen outside the lock.
        synchronized (lock) {
            loading = false;
            cachedBitmap = new WeakReference<>((Bitmap) result.value);
            listeners = pending.toList();
            pending = new SessionList(0);
        }
        for (ImageLoader.Callback listener : listeners) {
            final Bitmap bitmap = (Bitmap) result.value;
            handler.post(new BitmapNotifier(listener, bitmap));
        }
    }

    @Override
    public void onError(@NonNull AdError error) {
        notifyError(error);
    }

    /**
     * Shared by decode failures and request errors. It clears loading without setting
     * cachedBitmap, which fetchInto already cleared before starting the load, so the next
     * fetchInto starts a new load.
     */
    public void notifyError(@NonNull AdError error) {
        final List<ImageLoader.Callback> listeners;
        synchronized (lock) {
            loading = false;
            listeners = pending.toList();
            pending = new SessionList(0);
        }
        for (ImageLoader.Callback listener : listeners) {
            handler.post(new ErrorNotifier(listener, error));
        }
    }
}
