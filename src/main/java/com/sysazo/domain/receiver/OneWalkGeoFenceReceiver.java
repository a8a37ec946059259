/*
 * Supplies the PendingIntent that delivers geofence results to this receiver, and passes each
 * delivered intent to GeoLocationHelper for handling.
 */
package com.sysazo.domain.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysazo.core.GeoLocationHelper;

/**
 * ジオフェンスリクエストの結果を受け取るレシーバー.<br/>
 */
public class OneWalkGeoFenceReceiver extends BroadcastReceiver {

    /**
     * 結果を受け取るPendingIntentを取得する.
     *
     * @param context Context
     * @return PendingIntent
     */
    public static PendingIntent getPendingIntent(Context context) {
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls return the same
        // PendingIntent. Every registration made with it therefore targets this one receiver.
        Intent dummyIntent = new Intent(context, OneWalkGeoFenceReceiver.class);
        return PendingIntent.getBroadcast(context, 0, dummyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // ジオフェンスイベントを処理する
        GeoLocationHelper.handleGeoFenceEvent(context, intent);
    }
}
