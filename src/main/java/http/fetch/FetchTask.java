/*
 * Hands one HttpRequest to a FetchThread's queue when run: under the queue's monitor it throws
 * NullPointerException for a null request, waits while the queue is full, then enqueues, and an
 * interrupt during the wait leaves the request unqueued.
 */
package http.fetch;


public final class FetchTask implements Runnable {
    public final HttpFetcher.FetchThread fetcher;

    public final HttpRequest request;

    public FetchTask(HttpFetcher.FetchThread fetchThread, HttpRequest request) {
        this.fetcher = fetchThread;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            BoundedQueue queue = this.fetcher.queue;
            HttpRequest req = this.request;
            synchronized (queue) {
                if (req == null)
                    throw new NullPointerException();

                // Blocks while the queue is full
                while (queue.count >= queue.elements.length)
                    queue.wait();

                queue.enqueue(req);
            }
        } catch (InterruptedException ignored) {
        }
    }
}
