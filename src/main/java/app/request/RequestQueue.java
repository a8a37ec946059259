/*
 * Keeps waiting requests in a list sorted by descending priority and passes them to the
 * dispatcher, counting at most MAX_REQUEST_COUNT at once. enqueue inserts, trims the tail back to
 * mRequestListSize by cancelling evicted entries on the cancel thread, and then dispatches the
 * head. When a request ends, dispatch runs its connection on the network pool, lowers the count
 * and sends the next one.
 */
package app.request;

import android.content.Context;

import app.versioned.DelegateHolder;

import net.rentarex.NetworkRequest;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestQueue implements NetworkRequest.OnEndRequestListener {
    public final ExecutorService mNetworkExecutor;
    public final DelegateHolder dispatcher;
    public final ExecutorService mCancelExecutor;
    public LinkedList<Request2> mRequestList;
    /**
     * The waiting-list limit: 1 for queueType 1, 20 for any other type.
     */
    public int mRequestListSize;
    /**
     * Requests handed to the dispatcher whose end has not yet come back through dispatch.
     */
    public int mRequestCount = 0;
    private static final int MAX_REQUEST_COUNT = 4;

    public RequestQueue(Context context, int queueType) {
        dispatcher = new DelegateHolder(context, 11);
        mNetworkExecutor = Executors.newFixedThreadPool(MAX_REQUEST_COUNT);
        mCancelExecutor = Executors.newSingleThreadExecutor();
        mRequestList = new LinkedList<>();
        if (queueType == 1) {
            mRequestListSize = 1;
        } else {
            mRequestListSize = 20;
        }
    }

    @Override
    public final synchronized void dispatch(Runnable connection) {
        if (mNetworkExecutor.isShutdown()) {
            return;
        }
        mRequestCount--;
        mNetworkExecutor.execute(connection);
        dispatchNext();
    }

    public final void dispatchNext() {
        if (mRequestCount < MAX_REQUEST_COUNT && mRequestList.size() != 0) {
            mRequestCount++;
            // Entries must be NetworkRequest instances, so that this queue can register itself as
            // the end listener.
            NetworkRequest<?> request = (NetworkRequest<?>) mRequestList.pollFirst();
            request.setEndRequestListener(this);
            dispatcher.addToRequestQueue(request);
        }
    }

    public final synchronized void enqueue(Request2 request) {
        if (!insert(request)) {
            // A request rejected by a full list is cancelled at once, on the calling thread.
            request.cancel();
            return;
        }
        // Evicts from the low-priority tail but stops at a FORCE entry, so FORCE requests can keep
        // the list over its limit.
        while(mRequestList.size() > mRequestListSize) {
            Request2 lastRequest = mRequestList.getLast();
            if (lastRequest.getMapRequestPriority() == Priority.FORCE) {
                break;
            }
            cancelAsync(lastRequest);
            mRequestList.remove(lastRequest);
        }
        dispatchNext();
    }

    // Keeps the list ordered by descending priority; returns false when a full list has no room for the request.
    public final boolean insert(Request2 request) {
        Priority requestPriority = request.getMapRequestPriority();
        if (requestPriority == Priority.FORCE || mRequestList.size() == 0) {
            mRequestList.addFirst(request);
            return true;
        }

        Request2 lastRequest = mRequestList.getLast();
        // A full list refuses only a request strictly below its tail priority; an equal one is
        // accepted and the old tail is then evicted by enqueue.
        if (mRequestList.size() >= mRequestListSize &&
                Integer.compare(requestPriority.value, lastRequest.getMapRequestPriority().value) < 0) {
            return false;
        }

        // The request goes before the first entry of lower or equal priority, so the newest goes
        // first among equals: adding NORMAL to [HIGH, NORMAL, LOW] gives [HIGH, new NORMAL,
        // NORMAL, LOW].
        for (int index = 0; index < mRequestList.size(); index++) {
            if (Integer.compare(requestPriority.value, mRequestList.get(index).getMapRequestPriority().value) >= 0) {
                mRequestList.add(index, request);
                return true;
            }
        }
        mRequestList.addLast(request);
        return true;
    }

    /**
     * Cancels on the single cancel thread, outside this monitor; after shutdown the request is not
     * cancelled.
     */
    public final synchronized void cancelAsync(Request2 request) {
        if (mCancelExecutor.isShutdown()) {
            return;
        }
        mCancelExecutor.execute(new CancelRunnable(request));
    }
}
