/*
 * Registers or removes an InstanceID token as queued work. createIntent carries the enable flag
 * and enqueueRegistration queues it. onHandleWork then either fetches a token and stores it under
 * gcm_token, or deletes the token and stores an empty string there.
 */
package com.sysazo.domain.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.iid.InstanceID;
import com.sysazo.domain.constant.JobId;

import modules.navi.domain.util.PrefStore;

/**
 * GCMトークンを登録するサービス.<br/>
 */
public class RegistrationIntentService extends JobIntentService {

    public static void enqueueRegistration(Context context, Intent intent) {
        enqueueWork(context, RegistrationIntentService.class, JobId.RegistrationToken.getId(), intent);
    }

    public static Intent createIntent(Context context, boolean isEnabled) {
        Intent intent = new Intent(context, RegistrationIntentService.class);
        intent.putExtra("gcm_enabled", isEnabled);
        return intent;
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        try {
            // A missing flag reads as false, which takes the delete path. Any exception is printed
            // and swallowed; if it is thrown before the store call, the stored value stays as it
            // was.
            boolean isEnabled = intent.getBooleanExtra("gcm_enabled", false);
            InstanceID instanceID = InstanceID.getInstance(this);
            if (isEnabled) {
                // トークン登録
                String token = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM");
                PrefStore.putString(this, "gcm_token", token);
            } else {
                // トークン削除
                instanceID.deleteToken("YOUR_GCM_SENDER_ID", "GCM");
                PrefStore.putString(this, "gcm_token", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
