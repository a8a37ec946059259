/*
 * Passes the ad SDK's load-complete event on to an optional AdLoadedCallback. The base AdListener
 * handles the event first, and a null callback makes the notification a no-op.
 */
package app.ad.banner;

import com.google.android.gms.ads.AdListener;

/**
 * 広告のロード状態を通知するAdListener
 *
 * @param callback AdListenerから通知を受け取るAdLoadedCallback
 */
public final class AdBannerListener extends AdListener {
    public final AdLoadedCallback callback;

    public AdBannerListener(AdLoadedCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdLoadedCallback callback = this.callback;
        if (callback != null) {
            callback.notifyAdLoaded();
        }
    }
}
