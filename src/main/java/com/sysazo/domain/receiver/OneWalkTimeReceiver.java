/*
 * Builds the PendingIntents that wake the app at the daily One Walk start time and at the limit
 * time for new walks. On delivery, it forwards the event name to OneWalkService as a time work
 * item.
 */
package com.sysazo.domain.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sysazo.domain.constant.OneWalkTimeEvent;
import com.sysazo.domain.service.OneWalkService;

/**
 * 時刻をキャッチするレシーバー.<br/>
 */
public class OneWalkTimeReceiver extends BroadcastReceiver {

    /**
     * OneWalkTimeReceiverを受け取るPendingIntentを取得する.
     *
     * @param context Context
     * @param event   OneWalkTimeEventのイベント
     * @return PendingIntent
     */
    @Nullable
    public static PendingIntent getPendingIntent(Context context, OneWalkTimeEvent event) {
        Intent dummyIntent = new Intent(context, OneWalkTimeReceiver.class);
        dummyIntent.putExtra("extra_event_type", event.name());

        // Distinct request codes keep the two alarms apart, because their intents differ only in
        // extras: 100 for DAILY_START and 200 for ONE_WALK_LIMIT. Any other event keeps -1, and
        // the method returns null.
        int requestCode = -1;
        switch (event) {
            case DAILY_START:
                // ワンウォーク開始時刻
                requestCode = 100;
                break;
            case ONE_WALK_LIMIT:
                // 新規ワンウォーク制限時刻
                requestCode = 200;
                break;
        }

        return (requestCode != -1) ? PendingIntent.getBroadcast(context, requestCode, dummyIntent, PendingIntent.FLAG_UPDATE_CURRENT) : null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String eventName = intent.getStringExtra("extra_event_type");
        // Broadcasts without the event extra are ignored. OneWalkService later turns the name back
        // into an event with OneWalkTimeEvent.valueOf.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // タイマー更新用Intentを発行してサービス引数に渡す
        OneWalkService.enqueueWork(context, OneWalkService.timeIntent(eventName));
    }
}
