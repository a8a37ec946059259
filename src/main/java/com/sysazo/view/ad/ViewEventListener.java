/*
 * Passes ad view events on to a Google Mobile Ads mediation banner listener.
 * DfpFiveCustomEventAdapter attaches it. Only a click is forwarded; close, impression, playback,
 * error and view-through events are ignored.
 */
package com.sysazo.view.ad;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import ad.controller.AdListener;
import ad.controller.CreativeTyped;
import ad.controller.FloatColor;

public final class ViewEventListener implements AdListener {
    /**
     * Receives the forwarded events. It is set once, in the constructor.
     */
    public final CustomEventBannerListener listener;

    public ViewEventListener(CustomEventBannerListener customEventBannerListener) {
        this.listener = customEventBannerListener;
    }

    @Override
    public final void onFiveAdClick(CreativeTyped fiveAdInterface) {
        // A click is reported as leaving the application, which is the only signal this class
        // sends.
        this.listener.onAdLeftApplication();
    }

    @Override
    public final void onFiveAdClose(CreativeTyped fiveAdInterface) {
    }

    @Override
    public final void onFiveAdImpression(CreativeTyped fiveAdInterface) {
    }

    @Override
    public final void onFiveAdPause(CreativeTyped fiveAdInterface) {
    }

    @Override
    public final void onFiveAdRecover(CreativeTyped fiveAdInterface) {
    }

    @Override
    public final void onFiveAdReplay(CreativeTyped fiveAdInterface) {
    }

    @Override
    public final void onFiveAdResume(CreativeTyped fiveAdInterface) {
    }

    @Override
    public final void onFiveAdStall(CreativeTyped fiveAdInterface) {
    }

    @Override
    public final void onFiveAdStart(CreativeTyped fiveAdInterface) {
    }

    @Override
    public final void onFiveAdViewError(CreativeTyped fiveAdInterface, FloatColor fiveAdErrorCode) {
    }

    @Override
    public final void onFiveAdViewThrough(CreativeTyped fiveAdInterface) {
    }
}
