/*
 * Delivers the fetched file to the listeners registered on a LoadRequest, and runs on the
 * request's handler. It takes and replaces the listener list under lock and returns early when the
 * list is empty, so a second dispatch after the list is drained does nothing. A cancelled request
 * fails every taken listener. Otherwise the file is read once, and the same bytes, or the same
 * read error, go to each listener in list order.
 */
package app.image;

import ads.model.AdError;
import ads.model.ErrorCode;
import ads.cache.FileDataSource;
import ads.cache.SizedBytes;
import p6.CacheResult;

import java.util.ArrayList;

public final class RequestDispatcher implements Runnable {
    public final LoadRequest request;

    public RequestDispatcher(LoadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        final ArrayList<LoadRequest.LoadListener> listeners;
        final boolean cancelled;

        synchronized (request.lock) {
            listeners = request.listeners;
            cancelled = request.cancelled;
            if (listeners.isEmpty()) return;

            request.listeners = new ArrayList<>();
        }

        if (cancelled) {
            for (LoadRequest.LoadListener listener : listeners) {
                listener.onError(new AdError(ErrorCode.LOAD_REQUEST_CANCELLED_ON_DISPATCH, null, null, null));
            }
            return;
        }

        final FileDataSource fetchSource = (FileDataSource) request.fetchSource;
        final CacheResult data = fetchSource.cache.read(fetchSource.key);
        if (data.ok) {
            for (LoadRequest.LoadListener listener : listeners) {
                listener.onData((SizedBytes) data.value);
            }
        } else {
            for (LoadRequest.LoadListener listener : listeners) {
                listener.onError((AdError) data.error);
            }
        }
    }
}
