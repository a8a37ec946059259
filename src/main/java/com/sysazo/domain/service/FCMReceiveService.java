/*
 * Handles Firebase Cloud Messaging by passing every incoming payload to PushNotifier. When the
 * payload carries an opinion_id and M0() is non-null, ticker, title, message, a detail-page url
 * and an is_webview flag are first added to it. A new token refreshes the local token, clears
 * shown notifications, is logged, and is registered through TokenRegistrar.
 */
package com.sysazo.domain.service;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sysazo.domain.analytics.AnalyticsTracker;

import modules.push.token.TokenRegistrar;
import modules.navi.domain.util.PushNotifier;
import modules.navi.infra.push.PushTokenHelper;
import modules.navi.infra.request.ServerConfig;

import java.util.Map;

public class FCMReceiveService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> payload = message.C();
        String opinionId = payload.get("opinion_id");
        if (!TextUtils.isEmpty(opinionId) && message.M0() != null) {
            payload.put("ticker", message.M0().c());
            payload.put("title", message.M0().d());
            payload.put("message", message.M0().a());
            // The url joins the server base URL, the opinion detail path and the id. For id 42, it
            // ends in detail?id=42.
            payload.put("url", ServerConfig.getInstance().getBaseUrl() + "html/webview/opinion/detail?id="
                    + opinionId);
            payload.put("is_webview", String.valueOf(true));
        }
        PushNotifier.show(this, payload);
    }

    /**
     * トークン変更時のコールバック.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        PushTokenHelper.refresh(this);
        PushNotifier.clearNotifications(this);
        AnalyticsTracker.logTokenRefresh(this);
        TokenRegistrar.register(token, this.getApplicationContext());
    }
}
