/*
 * Runs as queued background work that sends the daily local push, and returns early when
 * DailyLocalPushManager reports it disabled. The stored setting's hour decides between a weather
 * push and an empty message. The weather path reads the going-direction condition from
 * DailySettingManager and fetches a push model from WeatherService. It serializes that model with
 * Gson and passes the JSON to sendPushMessage. enqueue schedules this work under the DAILY job id.
 */
package com.sysazo.view.daily.push

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.lib.common.data.WeatherService
import com.google.gson.Gson
import com.sysazo.core.AppEdition
import com.sysazo.core.AppEnvironment
import com.sysazo.domain.constant.JobId
import com.sysazo.domain.model.Direction
import com.sysazo.view.daily.setting.DailySettingManager

/**
 * デイリーのローカルプッシュのService
 */
class DailyLocalPushService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        AppEnvironment.get()
        val edition = AppEdition.SUGOTOKU
        if (!DailyLocalPushManager(this).isEnabled) {
            return
        }

        val setting = DailyLocalPushManager(this).localPushSetting
        // An hour of 3 or more takes the weather path; for example, hour 2 sends the empty message
        // instead.
        if (setting.hour >= 3) {

            // 天気のプッシュ
            sendWeatherPush()
        } else {
            // 天気を含まないプッシュ
            DailyLocalPushManager(this).sendPushMessage("")
        }

        return
    }

    /**
     * 天気プッシュの通知データを取得して送信する
     */
    @SuppressLint("CheckResult")
    private fun sendWeatherPush() {
        val condition = DailySettingManager(this).getWeatherCondition(Direction.GOING)
        // Without a stored condition no weather request is made and the empty message is sent.
        if (condition == null) {
            DailyLocalPushManager(this).sendPushMessage("")
        } else {
            WeatherService.getWeatherPushModel(this, condition)
                    .D()
                    .h({
                        val json = Gson().toJson(it)
                        DailyLocalPushManager(this).sendPushMessage(json)
                    }, {
                        // The second callback falls back to the empty message, so a push is still
                        // sent on that path.
                        DailyLocalPushManager(this).sendPushMessage("")
                    })
        }
    }

    companion object {
        @JvmStatic
        fun enqueue(context: Context) {
            JobIntentService.enqueueWork(
                    context,
                    DailyLocalPushService::class.java,
                    JobId.DAILY.getId(),
                    Intent(context, DailyLocalPushService::class.java)
            )
        }
    }
}
