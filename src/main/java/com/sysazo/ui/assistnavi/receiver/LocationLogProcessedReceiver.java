/*
 * Handles each broadcast it receives by first refreshing the fare database through
 * LocationLogsUtils.updateFareDb and then recording an analytics event for the reception; it keeps
 * no state between broadcasts.
 */
package com.sysazo.ui.assistnavi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.ui.assistnavi.provider.LocationLogsUtils;

/**
 * 位置ログ処理完了受信のレシーバ。
 */
public class LocationLogProcessedReceiver extends BroadcastReceiver {
    private static final String TAG = LocationLogProcessedReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // 交通費データベース更新
        LocationLogsUtils.updateFareDb(context);
        // ブロードキャスト受信のイベントトラッキング
        AnalyticsTracker.sendEvent(context, "アシストナビ", "交通費推定", "ブロードキャストアクション受信");
    }

}
