/*
 * Lets Google Mobile Ads mediation show a banner from a d_2 view. requestBannerAd builds the view
 * with the slot id from the server bundle and stores it in adView. It then attaches a load
 * listener and a ViewEventListener and calls a(). Load results go back through the mediation
 * listener, and onDestroy clears adView so a later load callback reports nothing.
 */
package com.sysazo.view.ad;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import ad.controller.AdLoadListener;
import ad.controller.CreativeTyped;
import ad.controller.FloatColor;
import ad.controller.d_2;

public final class DfpFiveCustomEventAdapter implements CustomEventBanner {
    /**
     * Bundle key for the slot id. requestBannerAd reads the same literal.
     */
    public static final String EXTRA_KEY_SLOT_ID = "five_banner_slot_id";
    public static final Companion Companion = new Companion();
    /**
     * Null before the first request and after onDestroy. The load callback checks it.
     */
    public d_2 adView;

    public static final class Companion {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        this.adView = null;
    }

    @Override
    public void requestBannerAd(Context context, CustomEventBannerListener customEventBannerListener, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle bundle) {
        // A null bundle, or one without the key, passes a null slot id to d_2.
        d_2 fiveAdView = new d_2(context, bundle != null ? bundle.getString("five_banner_slot_id") : null, null, 0, false);
        this.adView = fiveAdView;
        fiveAdView.setLoadListener(new AdLoadListener() {
            @Override
            public final void onFiveAdLoad(CreativeTyped fiveAdInterface) {
                // Reads the field again instead of the local, so a load that completes after
                // onDestroy is dropped.
                d_2 fiveAdView = DfpFiveCustomEventAdapter.this.adView;
                if (fiveAdView != null) {
                    customEventBannerListener.onAdLoaded(fiveAdView);
                }
            }

            @Override
            public final void onFiveAdLoadError(CreativeTyped fiveAdInterface, FloatColor fiveAdErrorCode) {
                // Translate the Five error code into an AdMob error code
                switch (fiveAdErrorCode.ordinal()) {
                    // The mapping is by ordinal position, so reordering the FloatColor constants changes
                    // which AdMob code each error gets; 3, 4 and any unlisted ordinal give 0.
                    case 0:
                        // Ordinal 0 reports 2, the Google Mobile Ads network error. Below,
                        // ordinals 1 and 7 report 3 (no fill), and 2, 5 and 6 report 1 (invalid
                        // request).
                        customEventBannerListener.onAdFailedToLoad(2);
                        return;
                    case 1:
                    case 7:
                        customEventBannerListener.onAdFailedToLoad(3);
                        return;
                    case 2:
                        customEventBannerListener.onAdFailedToLoad(1);
                        return;
                    case 3:
                    default:
                        customEventBannerListener.onAdFailedToLoad(0);
                        return;
                    case 4:
                        customEventBannerListener.onAdFailedToLoad(0);
                        return;
                    case 5:
                    case 6:
                        customEventBannerListener.onAdFailedToLoad(1);
                        return;
                }
            }
        });
        d_2 fiveAdView2 = this.adView;
        if (fiveAdView2 != null) {
            // Both listeners report to the same mediation listener, so load results and clicks
            // reach one receiver.
            fiveAdView2.setViewEventListener(new ViewEventListener(customEventBannerListener));
        }
        d_2 fiveAdView3 = this.adView;
        if (fiveAdView3 != null) {
            fiveAdView3.a();
        }
    }
}
