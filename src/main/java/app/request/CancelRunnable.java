/*
 * Cancels one request when run; RequestQueue submits it to its single cancel thread.
 */
package app.request;

public final class CancelRunnable implements Runnable {
    public final Request2 mRequest;

    public CancelRunnable(Request2 request) {
        this.mRequest = request;
    }

    @Override
    public final void run() {
        mRequest.cancel();
    }
}
