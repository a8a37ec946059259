/*
 * Delivers one ad state event from an AdListenerHolder, chosen by the type code given at
 * construction. Nothing is delivered once the holder is closed. A load event goes to the load
 * listener and the others go to the event listener, each read from its atomic reference when run
 * executes, so a null listener simply drops the event.
 */
package ads.model;

import android.support.annotation.NonNull;

import ad.controller.AdListener;
import ad.controller.AdLoadListener;

public final class AdStateRunnable implements Runnable {

    static final int AD_REPLAYED = 0;
    static final int AD_RECOVERED = 1;
    static final int AD_LOADED = 2;
    static final int AD_CLICKED = 3;
    static final int AD_STARTED = 4;

    public final int type;
    @NonNull
    public final AdListenerHolder holder;

    public AdStateRunnable(@NonNull final AdListenerHolder adListenerHolder,
                           final int type) {
        this.type = type;
        holder = adListenerHolder;
    }

    @Override
    public final void run() {
        // Unlike AdEventRunnable, no type is exempt from the closed check, not even load.
        if (!holder.closed) {
            // The load event returns here, so it never reaches the event listener's switch.
            if (type == AD_LOADED) {
                final AdLoadListener adLoadListener = holder.loadListener.get();
                if (adLoadListener != null) {
                    adLoadListener.onFiveAdLoad(holder.ad);
                }
                return;
            }

            final AdListener adListener = holder.listener.get();
            if (adListener != null) {
                switch(type) {
                    case AD_STARTED:
                        adListener.onFiveAdStart(holder.ad);
                        break;
                    case AD_REPLAYED:
                        adListener.onFiveAdReplay(holder.ad);
                        break;
                    case AD_RECOVERED:
                        adListener.onFiveAdRecover(holder.ad);
                        break;
                    case AD_CLICKED:
                        adListener.onFiveAdClick(holder.ad);
                        break;
                    default:
                        // any other type reports a pause
                        adListener.onFiveAdPause(holder.ad);
                        break;
                }
            }
        }
    }
}
