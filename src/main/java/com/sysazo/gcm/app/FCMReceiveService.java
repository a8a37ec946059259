/*
 * Forwards each incoming Firebase message to PushNotificationHelper.handleMessage, passing this
 * service as the context together with the result of the message's a() call.
 */
package com.sysazo.gcm.app;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * GCM通知受け取り用サービス.
 */
public class FCMReceiveService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(final RemoteMessage message) {
        PushNotificationHelper.handleMessage(this, message.a());
    }
}
