/*
 * Handles a notification alarm by running a database write task with AlarmNotifyCallback and the
 * notification id extra. If that throws, it instead runs a query through DatabaseOpener with
 * AlarmQueryCallback and passes the integer result to TransferNotifier.notifyAlarm.
 */
package com.sysazo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysazo.database.helper.UserDataDbHelper;
import com.sysazo.storage.db.task.DatabaseOpener;
import com.sysazo.storage.db.task.DbWriteTask;
import com.sysazo.util.TransferNotifier;

/**
 * 乗り換え通知のアラームからの受信先
 */
public class EvtaTecReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            evtaTec(context, intent.getStringExtra("key_bundle_notification_id"));
        } catch (Exception e) {
            int sqLiteVersion = new DatabaseOpener(new UserDataDbHelper(context)).execute(new AlarmQueryCallback(this)).intValue();
            TransferNotifier.notifyAlarm(context, sqLiteVersion);
        }
    }


    /**
     * The id string is passed through unchanged and is null when the extra is absent.
     */
    private void evtaTec(final Context context, final String notificationIds) {
        DbWriteTask dbWriteTask = new DbWriteTask(new UserDataDbHelper(context));
        dbWriteTask.execute(new AlarmNotifyCallback(this, notificationIds, context));
    }
}
