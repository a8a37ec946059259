/*
 * Runs on the request's handler after RequestTracker marks a LoadRequest cancelled, and removes
 * its on-disk state and fails any waiting listeners. It takes the listener list under the request
 * lock and replaces it with an empty one. It then closes the last writer if that writer is still
 * reachable and deletes both cache entries. Finally it reports LOAD_REQUEST_CANCELLED to each
 * taken listener, outside the lock.
 */
package app.image;

import ads.model.AdError;
import ads.model.ErrorCode;
import ads.cache.FileDataSource;
import ads.cache.FileWriter2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class CancelTask implements Runnable {
    public final LoadRequest request;

    public CancelTask(LoadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        final ArrayList<LoadRequest.LoadListener> listeners;
        final WeakReference<FileWriter2> writer;

        synchronized (request.lock) {
            listeners = request.listeners;
            request.listeners = new ArrayList<>();
            writer = request.holderRef;
        }

        final FileWriter2 wr = writer != null ? writer.get() : null;
        if (wr != null) wr.close();

        final FileDataSource fetchSource = (FileDataSource) request.fetchSource;
        fetchSource.cache.delete(fetchSource.key);

        final FileDataSource decodeSource = (FileDataSource) request.decodeSource;
        decodeSource.cache.delete(decodeSource.key);

        for (final LoadRequest.LoadListener listener : listeners) {
            listener.onError(new AdError(ErrorCode.LOAD_REQUEST_CANCELLED, null, null, null));
        }
    }
}
