/*
 * Called by Firebase when the instance ID token changes; hands the update to
 * PushNotificationHelper.updateToken with this service as the context.
 */
package com.sysazo.gcm.app;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * tokenの更新を処理するServiceクラス.
 */
public class TokenRefreshService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        PushNotificationHelper.updateToken(this);
    }
}
