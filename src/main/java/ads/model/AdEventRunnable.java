/*
 * Delivers one ad playback event to the listener stored in an AdListenerHolder, chosen by the type
 * code given at construction. The listener is read from the holder's atomic reference only when
 * run executes, so a listener set or cleared in between decides who, if anyone, is called. A close
 * event is delivered even after the holder is marked closed, while the other events are dropped
 * once closed is true.
 */
package ads.model;

import android.support.annotation.NonNull;

import ad.controller.AdListener;

public final class AdEventRunnable implements Runnable {

    static final int AD_VIEWER_THROUGH = 0;
    static final int PAUSE_ON_PLAYBACK_STALL = 1;
    static final int IMPRESSION_OCCURRED = 2;
    static final int AD_CLOSED = 3;

    public final int type;
    @NonNull
    public final AdListenerHolder holder;

    public AdEventRunnable(@NonNull final AdListenerHolder adListenerHolder,
                           final int type) {
        this.type = type;
        this.holder = adListenerHolder;
    }

    @Override
    public final void run() {
        if (type == AD_CLOSED) {
            final AdListener adListener = holder.listener.get();
            if (adListener != null) {
                adListener.onFiveAdClose(holder.ad);
            }
            return;
        }
        if (!holder.closed) {
            final AdListener adListener = holder.listener.get();
            if (adListener != null) {
                // A type of 3 never reaches this switch, because the close branch above has
                // already returned.
                switch(type) {
                    case AD_VIEWER_THROUGH:
                        adListener.onFiveAdViewThrough(holder.ad);
                        break;
                    case PAUSE_ON_PLAYBACK_STALL:
                        adListener.onFiveAdStall(holder.ad);
                        break;
                    case IMPRESSION_OCCURRED:
                        adListener.onFiveAdImpression(holder.ad);
                        break;
                    default:
                        // any other type reports a resume
                        adListener.onFiveAdResume(holder.ad);
                        break;
                }
            }
        }
    }
}
