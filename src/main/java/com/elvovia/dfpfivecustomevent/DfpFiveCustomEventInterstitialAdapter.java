/*
 * Serves as an interstitial custom-event adapter that extracts a slot id from the custom-event
 * extras and forwards it to requestInterstitialAdInternal. It forwards the context, listener and
 * server parameter unchanged, and the extras may be null.
 */
package com.elvovia.dfpfivecustomevent;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.elvovia.googleads.FiveGADCustomEventInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import mediation.CreativeType;

@Keep
@Deprecated
public class DfpFiveCustomEventInterstitialAdapter extends FiveGADCustomEventInterstitialAd {

    /**
     * The older key is read only when the extras lack CreativeType.SLOT_ID_KEY.
     */
    private static String OLD_SLOT_ID_KEY = "five_interstitial_slot_id";

    @Override
    public void requestInterstitialAd(
            Context context,
            CustomEventInterstitialListener listener,
            String serverParameter,
            MediationAdRequest mediationAdRequest,
            Bundle customEventExtras) {
        String slotId = null;
        // Null extras are allowed here and leave slotId null, which is then passed on as is.
        if (customEventExtras != null) {
            slotId =  customEventExtras.containsKey(CreativeType.SLOT_ID_KEY) ?
                    customEventExtras.getString(CreativeType.SLOT_ID_KEY) :
                    (customEventExtras.containsKey(OLD_SLOT_ID_KEY) ?
                            customEventExtras.getString(OLD_SLOT_ID_KEY) :
                            null);
        }
        // The MediationAdRequest and the extras bundle are not forwarded; only the resolved slot
        // id and the three other arguments reach the base class.
        super.requestInterstitialAdInternal(
                slotId,
                context,
                listener,
                serverParameter);
    }
}
