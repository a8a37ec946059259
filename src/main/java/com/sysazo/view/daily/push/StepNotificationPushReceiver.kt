/*
 * Receives the periodic step alarm and the device boot or app update broadcasts, and does nothing
 * unless StepNotificationManager reports step notifications enabled. The alarm broadcast is
 * forwarded unchanged to StepNotificationService, which acts only on the same action string. Boot
 * and package-replaced broadcasts reschedule the alarm when the going or returning notification is
 * enabled. createPendingIntent builds the broadcast that the alarm fires.
 */
package com.sysazo.view.daily.push

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sysazo.domain.model.Direction
import com.sysazo.view.daily.setting.DailySettingManager

/**
 * 歩数通知の定期実行アラーム受信レシーバー
 */
class StepNotificationPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val stepNotificationManager = StepNotificationManager(context)

        // A null intent or a null action ends handling before the enabled check.
        val action = intent?.action ?: return


        // 歩数通知が未設定であれば何もしない
        if (!stepNotificationManager.isEnabled()) {
            return
        }

        when(action) {
            STEP_NOTIFICATION_PUSH_RECEIVER_ACTION -> { // 定期毎の歩数取得通知
                // The intent is passed on as is so the service sees the step action it checks for.
                StepNotificationService.enqueue(context, intent)
            }
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED -> {  // 起動かアプリ更新時のアラームリセット

                // どちらも設定されていなければアラームを設定しない
                if (DailySettingManager(context).isNotificationEnabled(Direction.GOING) ||
                    DailySettingManager(context).isNotificationEnabled(Direction.RETURNING)) {

                    // アラームの初期化
                    StepNotificationManager(context).schedule()
                }
            }
        }
    }

    companion object {

        /**
         * アクションコード
         */
        private const val STEP_NOTIFICATION_PUSH_RECEIVER_ACTION = "action_step"

        /**
         * intentリクエストコード
         */
        private const val INTENT_STEP_REQUEST_CODE = 88

        /**
         * 歩数通知用のPendingIntentを生成する
         */
        fun createPendingIntent(context: Context): PendingIntent {
            val stepPushIntent = Intent(context, StepNotificationPushReceiver::class.java)
                    .setAction(STEP_NOTIFICATION_PUSH_RECEIVER_ACTION)
            // FLAG_CANCEL_CURRENT cancels any existing pending intent with the same request code
            // and action, so each call yields a fresh one.
            return PendingIntent.getBroadcast(context,
                    INTENT_STEP_REQUEST_CODE,
                    stepPushIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT)
        }
    }

}
