/*
 * Turns each step-count update delivered through its PendingIntent into a running total. The delta
 * in the data point is added to the stored count, saved, and sent to OneWalkService as a
 * step-count work item. If the total passes the configured in-geofence step threshold while the
 * user is not yet marked as inside the geofence, a start notification is shown. The mark is then
 * set, so this notification appears only once.
 */
package com.sysazo.domain.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Field;
import com.sysazo.domain.service.OneWalkService;

import modules.navi.domain.util.OneWalkNotifier;
import modules.navi.domain.util.OneWalkPreferences;

/**
 * 歩数更新をキャッチするレシーバー.<br/>
 */
public class OneWalkStepCountReceiver extends BroadcastReceiver {

    public static PendingIntent getPendingIntent(Context context) {
        Intent dummyIntent = new Intent(context, OneWalkStepCountReceiver.class);
        return PendingIntent.getBroadcast(context, 0, dummyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void handleStepCount(Context context, Intent intent) {
        DataPoint dataPoint = DataPoint.extract(intent);

        // 変化分の歩数を取得
        int deltaSteps = dataPoint.getValue(Field.FIELD_STEPS).asInt();
        // 現在歩数値を取得
        int stepsBase = OneWalkPreferences.getStepCount(context, 0);

        // Deltas above 100 are dropped without saving. For example, a stored 40 plus a delta of
        // 150 stays at 40, while a delta of 30 saves 70.
        if (deltaSteps > 100) {
            // 値がバグなので無視する
            return;
        }

        // 永続化
        int steps = stepsBase + deltaSteps;
        OneWalkPreferences.saveStepCount(context, steps);

        // サービスに送信
        Intent serviceIntent = OneWalkService.stepCountIntent(steps);
        OneWalkService.enqueueWork(context, serviceIntent);

        // スポットに未達で、一定値を超えた場合はプッシュ通知する
        boolean inGeoFence = OneWalkPreferences.isInGeoFence(context);
        if (!inGeoFence && steps > OneWalkPreferences.getConfig(context).getInGeoFenceStep()) {
            OneWalkNotifier.show(context, OneWalkNotifier.Type.START);
            OneWalkPreferences.markGeoFenceEntered(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleStepCount(context, intent);
    }
}
