/*
 * Background service driven by the boolean gcm_enabled extra, which createIntent sets. On the
 * IntentService worker thread, onHandleIntent either fetches an InstanceID token and stores it
 * under gcm_token in Preferences, or deletes the token and stores an empty string there.
 */
package com.sysazo.gcm.app;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.iid.InstanceID;
import com.sysazo.util.Preferences;

/**
 * GCM registration intent service.
 */
public class RegistrationIntentService extends IntentService {

    /**
     * コンストラクタ.
     */
    public RegistrationIntentService() {
        super("RegIntentService");
    }

    /**
     * Intentを生成する.
     *
     * @param context コンテキスト
     * @param isOn    ON/OFF
     * @return Intent
     */
    public static Intent createIntent(final Context context, final boolean isOn) {
        Intent intent = new Intent(context, RegistrationIntentService.class);
        intent.putExtra("gcm_enabled", isOn);
        return intent;
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        try {
            // A missing extra reads as false, so an intent not built by createIntent takes the
            // delete branch.
            boolean isOn = intent.getBooleanExtra("gcm_enabled", false);
            InstanceID instanceID = InstanceID.getInstance(this);
            if (isOn) {
                String token = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM");
                Preferences.putString(this, "gcm_token", token);
            } else {
                instanceID.deleteToken("YOUR_GCM_SENDER_ID", "GCM");
                Preferences.putString(this, "gcm_token", "");
            }
        } catch (Exception e) {
            // Any failure is only printed; because the putString call comes after getToken or
            // deleteToken, the stored gcm_token stays unchanged when either throws.
            e.printStackTrace();
        }
    }
}
