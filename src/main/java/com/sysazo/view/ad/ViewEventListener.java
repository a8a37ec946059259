package com.sysazo.view.ad;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import ad.controller.e_2;
import ad.controller.g_2;
import ad.controller.o_2;

/**
 * Forwards only clicks, reported as leaving the application; every other view event, including
 * view errors, is ignored.
 */
public final class ViewEventListener implements o_2 {
    public final CustomEventBannerListener listener;

    /**
     * The same listener passed to the adapter, kept for the life of the view.
     */
    public ViewEventListener(CustomEventBannerListener customEventBannerListener) {
        this.listener = customEventBannerListener;
    }

    @Override
    public final void onFiveAdClick(g_2 fiveAdInterface) {
        this.listener.onAdLeftApplication();
    }

    @Override
    public final void onFiveAdClose(g_2 fiveAdInterface) {
    }

    @Override
    public final void onFiveAdImpression(g_2 fiveAdInterface) {
    }

    @Override
    public final void onFiveAdPause(g_2 fiveAdInterface) {
    }

    @Override
    public final void onFiveAdRecover(g_2 fiveAdInterface) {
    }

    @Override
    public final void onFiveAdReplay(g_2 fiveAdInterface) {
    }

    @Override
    public final void onFiveAdResume(g_2 fiveAdInterface) {
    }

    @Override
    public final void onFiveAdStall(g_2 fiveAdInterface) {
    }

    @Override
    public final void onFiveAdStart(g_2 fiveAdInterface) {
    }

    @Override
    public final void onFiveAdViewError(g_2 fiveAdInterface, e_2 fiveAdErrorCode) {
    }

    @Override
    public final void onFiveAdViewThrough(g_2 fiveAdInterface) {
    }
}
