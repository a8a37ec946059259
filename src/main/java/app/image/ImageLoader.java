/*
 * Creates ImageViews bound to an ad track and feeds them bitmaps decoded from the cached file of
 * that track's LoadRequest. fetchInto looks the request up in the RequestGroup and attaches one
 * shared BitmapDecoder to it. It then answers from the decoder's weakly held Bitmap, joins a load
 * already in progress, or starts a new load by registering the decoder as a listener and posting a
 * RequestDispatcher. Results reach the callback through posts to the main-looper handler.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import ads.model.AdError;
import ads.model.ErrorCode;
import ad.data.AdTrack;
import p6.CacheResult;

import java.lang.ref.WeakReference;

public final class ImageLoader {
    // Pipeline: Fetch => Decode
    @NonNull public final RequestGroup cache;
    /**
     * Used for every notification posted here and handed to every decoder this loader creates.
     */
    @NonNull public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageLoader(@NonNull RequestGroup targetCache) {
        this.cache = targetCache;
    }

    @NonNull
    public ImageView createView(@NonNull Context context, @NonNull AdTrack key) {
        final ImageTarget target = new ImageTarget(context, this, mainHandler, key);
        final BitmapTarget callback = new BitmapTarget(target);
        // The view holds the callback strongly, since the decoder only keeps a weak reference.
        target.setTag(callback);

        target.loader.fetchInto(target.key, callback);
        return target;
    }

    public void fetchInto(@NonNull AdTrack key, @NonNull Callback callback) {
        final LoadRequest request = cache.targets.get(key);

        // No request exists for this track, so the not-found error is reported through a post
        // instead of being thrown.
        if (request == null) {
            mainHandler.post(new NotFoundNotifier(callback));
            return;
        }

        final String url = key.url;
        CacheResult result;

        // Reuse the decoder of the request, creating it on first use.
        synchronized (request.lock) {
            if (request.cancelled) {
                result = CacheResult.failure(
                        new AdError(ErrorCode.LOAD_REQUEST_CANCELLED_ON_DECODE, null, null, null));
            } else {
                if (request.pendingFetch == null) {
                    request.pendingFetch = new BitmapDecoder(request, url, mainHandler);
                }
                result = CacheResult.success(request.pendingFetch);
            }
        }

        // Errors was detected.
        if (!result.ok) {
            mainHandler.post(new FailureNotifier(callback, result));
            return;
        }

        final BitmapDecoder decoder = (BitmapDecoder) result.value;
        final Bitmap bm;

        // Check for a recently decoded Bitmap or start loading.
        synchronized (decoder.lock) {
            // A load is already running, so the callback waits in pending and is served by onData
            // or notifyError.
            if (decoder.loading) {
                decoder.pending.references.add(new WeakReference<>(callback));
                return;
            }

            // Reuse the last decoded Bitmap if its weak reference has not been cleared.
            bm = decoder.cachedBitmap != null ? decoder.cachedBitmap.get() : null;

            // On a cache miss, this caller starts the load; setting loading under the same lock
            // keeps concurrent callers from starting a second one.
            if (bm == null) {
                decoder.pending.references.add(new WeakReference<>(callback));
                decoder.cachedBitmap = null;
                decoder.loading = true;
            }
        }

        if (bm != null) {
            decoder.handler.post(new BitmapNotifier(callback, bm));
            return;
        }

        // Register the decoder; dispatch now only if the request is prepared or cancelled.
        final LoadRequest owner = decoder.request;
        synchronized (owner.lock) {
            // If the request is not yet prepared, the decoder waits in listeners until
            // ResourceFetchTask sets networkEnabled and posts the dispatcher itself; if the
            // request is cancelled, the dispatcher reports the cancellation.
            owner.listeners.add(decoder);
            if (!owner.networkEnabled && !owner.cancelled) {
                return;
            }
        }
        owner.handler.post(new RequestDispatcher(owner));
    }

    // --------------------------------------------------------------------------------

    public interface Callback {
        void onError(@NonNull AdError error);

        void onBitmap(@NonNull Bitmap bitmap);
    }

}
