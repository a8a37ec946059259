// Stand-in for the ad network's Google custom event FiveGADCustomEventInterstitialAd
// (com.elvovia.googleads), which no registry here serves: only the members this app calls. There is no ad
// network to reach here, so every interstitial request ends in no fill and there is nothing to show.
package com.elvovia.googleads;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class FiveGADCustomEventInterstitialAd implements CustomEventInterstitial {
    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter,
            MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        requestInterstitialAdInternal(null, context, listener, serverParameter);
    }

    protected void requestInterstitialAdInternal(String slotId, Context context, CustomEventInterstitialListener listener, String serverParameter) {
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    @Override
    public void showInterstitial() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
