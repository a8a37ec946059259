/*
 * Turns alarm intents that carry a time event into local broadcasts built by OneWalkService.
 * createPendingIntent stores the event under extra_event_type, and onHandleIntent reads it back on
 * a worker thread.
 */
package com.sysazo.onewalk.time;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.sysazo.onewalk.OneWalkService;
import com.sysazo.onewalk.event.OneWalkAction;

/**
 * 日次、限界時刻/時間のイベントを受け取るためのサービス。
 */

public class TimeService extends IntentService {

    public TimeService() {
        super("TimeService");
    }

    /**
     * Each supported event gets its own request code because PendingIntents that differ only in
     * extras match each other. FLAG_UPDATE_CURRENT refreshes the extras of an existing one. Any
     * event other than DAILY_START or ONE_WALK_LIMIT returns null.
     */
    public static PendingIntent createPendingIntent(Context context, OneWalkAction.TimeEvent event) {
        Intent intent = new Intent(context, TimeService.class);
        intent.putExtra("extra_event_type", event);
        int requestCode;
        switch (event) {
            case DAILY_START:
                requestCode = 100;
                break;
            case ONE_WALK_LIMIT:
                requestCode = 200;
                break;
            default:
                return null;
        }
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        OneWalkAction.TimeEvent event = (OneWalkAction.TimeEvent) intent.getSerializableExtra("extra_event_type");
        // An intent without the extra sends nothing.
        if (event != null) {
            Intent timeIntent = OneWalkService.createTimeEventIntent(event);
            LocalBroadcastManager.getInstance(this).sendBroadcast(timeIntent);
        }
    }

}
