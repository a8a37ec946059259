/*
 * Receives FCM push messages and stores refreshed FCM tokens. Messages the Braze SDK recognizes
 * are left to Braze, and all others are parsed and shown here. Before Braze sees a message, its
 * notification fields are copied into the data map when an opinion_id is present. Messages Braze
 * does not handle are routed by push_type, parsed by the injected NotificationParser and shown
 * through NotificationHelper on the calling thread.
 */
package com.sysazo.local.sysazo.system.notification

import androidx.collection.ArrayMap
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.core.NotificationData
import core.NotificationSourceType
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.notification.messaging.HiltMyFirebaseMessagingService
import notification.NotificationHelper
import app.usecase.NotificationParser
import app.usecase.RequestHeaderUseCase

class MyFirebaseMessagingService : HiltMyFirebaseMessagingService() {

    @Inject
    lateinit var requestHeaderUseCase: RequestHeaderUseCase

    @Inject
    lateinit var notificationUseCase: NotificationParser

    @Inject
    lateinit var notificationHelper: NotificationHelper

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data: Map<String, String> = remoteMessage.data
        val notification = remoteMessage.notification
        @Suppress("UNCHECKED_CAST")
        val mutableData = data as ArrayMap<String, String?>
        val opinionId = mutableData.getOrDefault("opinion_id", null)
        // Brazeの処理に合わせてデータを設定
        if (!opinionId.isNullOrEmpty() && notification != null) {
            mutableData["title"] = notification.title
            mutableData["opinion_id"] = opinionId
            mutableData["ticker"] = notification.ticker
            mutableData["message"] = notification.body
            mutableData["imageUrl"] = notification.imageUrl?.toString()
        }
        // A true result means Braze recognized and handled the message, so nothing more is shown
        // here.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
                this,
                remoteMessage
            )
        ) {
            // Brazeで処理済み
            return
        }

        val pushType = mutableData.getOrDefault("push_type", null)
        // A missing push_type, or one matching no enum value, falls back to TUNAGU, which then has
        // to pass the canParseNormalNotification check below.
        val notificationSourceType: NotificationSourceType =
            pushType?.let { type -> NotificationSourceType.values().firstOrNull { it.value == type } }
                ?: NotificationSourceType.TUNAGU

        when (notificationSourceType) {
            NotificationSourceType.TUNAGU -> {
                // Only TUNAGU messages are dropped when the parser refuses normal notifications;
                // TOWN_DATA always goes on to parsing.
                if (!notificationUseCase.canParseNormalNotification()) {
                    return
                }
            }
            NotificationSourceType.TOWN_DATA -> {
                // 常に表示する
            }
            NotificationSourceType.TAKUSHIP -> {
                // 常に表示する
            }
        }

        // A null result from parseNotification ends handling without showing anything.
        val notificationData: NotificationData = when (notificationSourceType) {
            NotificationSourceType.TUNAGU -> {
                notificationUseCase.parseNotification(6, data)
            }
            NotificationSourceType.TOWN_DATA -> {
                notificationUseCase.parseNotification(7, data)
            }
            NotificationSourceType.TAKUSHIP -> {
                TODO("タクシープッシュ実装")
            }
        } ?: return
        // runBlocking holds the service callback until the suspending notifyWithPicture finishes.
        runBlocking {
            // 通知の表示
            notificationHelper.notifyWithPicture(notificationData)
        }
    }

    override fun onNewToken(token: String) {
        // Blocks until saveFcmToken completes, so the callback returns only after the token is
        // stored.
        runBlocking {
            requestHeaderUseCase.saveFcmToken(token)
        }
    }
}
