/*
 * Serves as a native-ad mediation adapter that reads a slot id and an ad type from the mediation
 * extras and forwards both, with the configuration and callback, to loadNativeAdInternal. The
 * older slot-id key is kept as a fallback.
 */
package com.elvovia.dfpfivecustomevent;

import android.os.BaseBundle;

import androidx.annotation.Keep;

import com.elvovia.googleads.FiveGADCustomEventNativeAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import mediation.CreativeType;

@Keep
@Deprecated
public class DfpFiveCustomEventNativeAdaper extends FiveGADCustomEventNativeAd {

    // for backwards compatibility
    private static String OLD_SLOT_ID_KEY = "five_slot_id";

    @Override
    public void loadNativeAd(
            MediationNativeAdConfiguration adConfiguration,
            MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        BaseBundle extras = adConfiguration.getMediationExtras();
        // Same precedence as the other adapters: the CreativeType.SLOT_ID_KEY entry, then
        // OLD_SLOT_ID_KEY, otherwise null.
        String slotId = extras.containsKey(CreativeType.SLOT_ID_KEY) ?
                extras.getString(CreativeType.SLOT_ID_KEY) :
                (extras.containsKey(OLD_SLOT_ID_KEY) ?
                        extras.getString(OLD_SLOT_ID_KEY) :
                        null);
        // The containsKey test makes 0 the ad type when the key is missing; an explicitly stored 0
        // gives the same value.
        int adType = extras.containsKey(CreativeType.AD_TYPE_KEY) ?
                extras.getInt(CreativeType.AD_TYPE_KEY) :
                0;
        super.loadNativeAdInternal(slotId, adType, adConfiguration, callback);
    }


}
