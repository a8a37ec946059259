/*
 * Delivers a stored error to the callback when posted and run; the callback must be an
 * AdLoadCallback or the cast throws.
 */
package app.ads.show;

import ad.controller.AdLoadCallback;
import ads.model.AdCallback;
import ads.model.AdError;

public final class ErrorCallbackRunnable implements Runnable {
    public final AdCallback callback;
    public final AdError error;

    public ErrorCallbackRunnable(AdCallback adCallback, AdError adError) {
        this.callback = adCallback;
        this.error = adError;
    }

    public final void run() {
        ((AdLoadCallback) this.callback).onCallbackAction(this.error);
    }
}
