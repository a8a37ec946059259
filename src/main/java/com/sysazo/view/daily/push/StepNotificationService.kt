/*
 * Builds and posts a step-progress notification when queued with the step action. onHandleWork
 * asks StepCounter for the current count, with this service as the listener. onStepCountChanged
 * turns the count into a percentage of the step goal and maps it to an Achievement tier. Posting
 * is skipped when the same tier was already shown today. The last shown day and tier are kept as
 * one string in preferences, and every post uses the fixed STEP_RECORD id and channel, so a new
 * one replaces the previous step notification.
 */
package com.sysazo.view.daily.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import d.j.f.d.DateUtil
import app.lib.common.util.EmojiUtils
import app.lib.common.util.NotificationConstants
import app.lib.common.util.NotificationHelper
import app.lib.common.util.PreferenceUtils
import app.lib.common.util.SchemeUriUtils
import com.sysazo.domain.analytics.AnalyticsEvents
import com.sysazo.domain.constant.JobId
import com.sysazo.local.sysazo.R
import com.sysazo.view.daily.StepCounter
import com.sysazo.view.daily.setting.DailySettingManager
import java.util.Date

/**
 * 歩数通知プッシュの受信サービス
 */
class StepNotificationService : JobIntentService(), StepCounter.Listener {

    override fun onHandleWork(intent: Intent) {
        val action = intent.action
        // Intents with any other action are ignored.
        if (action == STEP_NOTIFICATION_PUSH_RECEIVER_ACTION) {
            StepCounter.requestStepCount(
                    this,
                    this
            )
        }
    }

    override fun onStepCountChanged(stepCount: Int) {
        // Counts of -1 and -2 produce no notification.
        if (stepCount == -1 || stepCount == -2) {
            return
        }
        showNotification(this, stepCount)
    }

    /**
     * 歩数通知の送信
     */
    private fun showNotification(context: Context, stepCount: Int) {
        val achievement = achievementFor(context, stepCount)

        // 同じ通知は送らない
        if (wasShownToday(context, achievement)) {
            return
        }
        // リンクのURI
        val linkUri = SchemeUriUtils.createUri(STEP_NOTIFICATION_URI_PATH) ?: return
        // インテント処理のPendingIntent
        val pendingIntent = PendingIntent.getActivity(
            context, 0, Intent(Intent.ACTION_VIEW, linkUri), PendingIntent.FLAG_CANCEL_CURRENT
        )
        // The analytics event is sent only after the duplicate and URI checks pass.
        AnalyticsEvents.sendEvent("【実行】歩数通知")

        // プッシュ通知の生成
        val notification = buildNotification(context, pendingIntent, achievement)

        // 通知の送信
        val notificationId = NotificationConstants.NotificationId.STEP_RECORD.getId()
        NotificationHelper.notify(notificationId, notification, context)
    }

    /**
     * プッシュ通知の生成
     */
    private fun buildNotification(context: Context, pendingIntent: PendingIntent, achievement: Achievement): Notification {
        // タイトル
        val title = achievement.messageProvider(context)
        // ティッカー
        val ticker = context.getString(R.string.walking_step_notification_ticker) + EmojiUtils.toText(EmojiUtils.Emoji.UNICODE_PERSON_WALKING)
        // 表示メッセージ
        val message = context.getString(R.string.walking_step_notification_common) + EmojiUtils.toText(EmojiUtils.Emoji.UNICODE_TAP_RIGHT)
        return NotificationCompat.Builder(context, NotificationConstants.Channel.STEP_RECORD.getChannelId()).setSmallIcon(R.drawable.notification_appicon).setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.app_icon)).setTicker(ticker).setContentIntent(pendingIntent).setContentTitle(title).setContentText(message).setAutoCancel(true).setColor(ContextCompat.getColor(context, R.color.sysazo_main_color)).setPriority(NotificationCompat.PRIORITY_MAX).setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE).build()
    }

    private fun achievementFor(context: Context, steps: Int): Achievement {
        val goal = DailySettingManager(context).getStepGoal()
        // Integer percentage of the goal, rounded down: 4,000 steps with a 5,000 goal gives 400000
        // / 5000 = 80. A goal of 0 throws ArithmeticException.
        val goalProgress = (steps * 100 / goal)
        return Achievement.fromSteps(goalProgress)
    }

    private fun wasShownToday(context: Context, achievement: Achievement): Boolean {
        // The key joins today's yyyyMMdd date and the tier threshold, such as <date>,80, so a new
        // day or a different tier produces a different key.
        val hashOfToday = "${DateUtil.format(Date(), DateUtil.yyyyMMdd)},${achievement.threshold}"
        val appPreference = PreferenceUtils.getString(context, "notification_pref", "realtime_shown_notification", "")

        // Only the last key is stored, so moving to another tier overwrites it, and the earlier
        // tier can show again if it is reached later the same day.
        return if (TextUtils.equals(appPreference, hashOfToday)) {
            true
        } else {
            // SharedPreferenceの内容更新
            PreferenceUtils.putString(context, "notification_pref", "realtime_shown_notification", hashOfToday)
            false
        }
    }

    /**
     * 達成度
     */
    private enum class Achievement(val threshold: Int, val messageProvider: (Context) -> String) {
        /**
         * Entries are declared in descending threshold order, which fromSteps depends on; the
         * message lambdas run only when a notification is built.
         */
        ACHIEVEMENT_300(300, {
            it.getString(R.string.walking_step_notification_message_300) + EmojiUtils.toText(EmojiUtils.Emoji.UNICODE_PERSON_RUNNING)
        }),
        ACHIEVEMENT_200(200, {
            it.getString(R.string.walking_step_notification_message_200) + EmojiUtils.toText(EmojiUtils.Emoji.UNICODE_PERSON_RUNNING)
        }),
        ACHIEVEMENT_100(100, {
            it.getString(R.string.walking_step_notification_message_100) + EmojiUtils.toText(EmojiUtils.Emoji.UNICODE_BEAMING_FACE_WITH_SMILING_EYES)
        }),
        ACHIEVEMENT_80(80, {
            it.getString(R.string.walking_step_notification_message_80) + EmojiUtils.toText(EmojiUtils.Emoji.UNICODE_BEAMING_FACE_WITH_SMILING_EYES)
        }),
        ACHIEVEMENT_50(50, {
            it.getString(R.string.walking_step_notification_message_50) + EmojiUtils.toText(EmojiUtils.Emoji.UNICODE_SPARKLES)
        }),
        ACHIEVEMENT_UNDER_50(0, {
            it.getString(R.string.walking_step_notification_message_under_50) + EmojiUtils.toText(EmojiUtils.Emoji.UNICODE_EXCLAMATION_DOUBLE)
        });

        companion object {
            fun fromSteps(steps: Int): Achievement {
                // Returns the first entry whose threshold is at most the percentage: 150 skips 300
                // and 200 and matches ACHIEVEMENT_100. A negative percentage matches none and
                // falls back to ACHIEVEMENT_UNDER_50.
                return values().firstOrNull { it.threshold <= steps } ?: ACHIEVEMENT_UNDER_50
            }
        }
    }

    /**
     * The action string must equal the one in StepNotificationPushReceiver, since enqueue forwards
     * that receiver's intent and onHandleWork checks its action.
     */
    companion object {
        /**
         * アクションコード
         */
        private const val STEP_NOTIFICATION_PUSH_RECEIVER_ACTION = "action_step"

        /**
         * 通知動作するURI
         */
        private const val STEP_NOTIFICATION_URI_PATH = "step_notification"

        fun enqueue(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                    context,
                    StepNotificationService::class.java,
                    JobId.STEP_RECORD.getId(),
                    intent
            )
        }
    }
}
