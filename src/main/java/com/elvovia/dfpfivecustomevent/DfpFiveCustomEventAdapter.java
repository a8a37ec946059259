/*
 * Serves as a banner mediation adapter that reads a slot id from the mediation extras and passes
 * it, with the configuration and callback, to the base class's loadBannerAdInternal. It accepts
 * both the current slot-id key and an older key.
 */
package com.elvovia.dfpfivecustomevent;

import android.os.BaseBundle;

import androidx.annotation.Keep;

import com.elvovia.googleads.FiveGADCustomEventBannerAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import mediation.CreativeType;

@Keep
@Deprecated
public class DfpFiveCustomEventAdapter extends FiveGADCustomEventBannerAd {

    // for backwards compatibility
    private static String OLD_SLOT_ID_KEY = "five_banner_slot_id";

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration adConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        BaseBundle extras = adConfiguration.getMediationExtras();
        // Precedence is the CreativeType.SLOT_ID_KEY entry first, then OLD_SLOT_ID_KEY, else null;
        // if a key is present but holds a non-string value, getString also yields null.
        String slotId = extras.containsKey(CreativeType.SLOT_ID_KEY) ?
                extras.getString(CreativeType.SLOT_ID_KEY) :
                (extras.containsKey(OLD_SLOT_ID_KEY) ?
                    extras.getString(OLD_SLOT_ID_KEY) :
                    null);
        super.loadBannerAdInternal(slotId, adConfiguration, callback);

    }
}
