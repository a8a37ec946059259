/*
 * Marks a LoadRequest's resource as prepared and releases the listeners that queued before that.
 * It fails at once if the request is cancelled; otherwise it writes an empty entry to the decode
 * source. Under lock it then sets networkEnabled, tells the ResourceListener, and posts a
 * RequestDispatcher only if listeners were waiting. Listeners that arrive later are dispatched by
 * ImageLoader.fetchInto itself.
 */
package app.image;

import ads.model.AdError;
import ads.model.ErrorCode;
import ads.cache.FileDataSource;
import p6.CacheResult;

public final class ResourceFetchTask implements Runnable {
    public final LoadRequest request;
    public final LoadRequest.ResourceListener listener;

    public ResourceFetchTask(LoadRequest request, LoadRequest.ResourceListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        final LoadRequest req;

        synchronized (request.lock) {
            if (request.cancelled) {
                listener.onError(new AdError(ErrorCode.LOAD_REQUEST_CANCELLED_ON_PREPARE, null, null, null));
                return;
            }

            req = request;
        }

        // Writing an empty entry to the decode source marks the resource as prepared.
        final FileDataSource decodeSource = (FileDataSource) req.decodeSource;
        final CacheResult data = decodeSource.cache.write(decodeSource.key, new byte[0]);
        if (!data.ok) {
            listener.onError((AdError) data.error);
            return;
        }

        final boolean isActive;
        synchronized (request.lock) {
            // Counting listeners and setting the flag under one lock means a decoder added
            // concurrently either sees networkEnabled and dispatches itself or is counted here.
            isActive = !request.listeners.isEmpty();
            request.networkEnabled = true;
        }

        listener.onReady();
        if (isActive) request.handler.post(new RequestDispatcher(request));
    }
}
