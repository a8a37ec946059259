/*
 * Fires a route-guidance alarm when its broadcast arrives. The notification id in the intent
 * selects a stored alarm record, which is shown as a notification and then deleted, and the app
 * badge is set to the number of records left. If any step throws, the broadcast still ends by
 * reading the current record count in a read-only transaction and setting the badge from it, so
 * the badge follows the table either way.
 */
package com.sysazo.domain.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.dao.EvtaTecDao;
import com.sysazo.infrastructure.database.helper.UserDataDbHelper;
import com.sysazo.infrastructure.database.model.EvtaTecData;
import com.sysazo.infrastructure.database.transaction.ReadableTransactionHandler;
import com.sysazo.infrastructure.database.transaction.TransactionHandler;
import com.sysazo.infrastructure.database.transaction.WritableTransactionHandler;
import com.sysazo.view.routesearch.result.AlarmNotificationBuilder;

import modules.navi.domain.util.BadgeUpdater;
import modules.navi.domain.util.NotificationHelper;

/**
 * 乗換案内アラームの設定された時間に呼ばれる処理を行うレシーバー.<br/>
 */
public class EvtaTecReceiver extends BroadcastReceiver {

    /**
     * Runs in one writable transaction, so the lookup, delete and recount work on the same
     * database. The record's own notification id is used both to post the notification and to
     * remove the record.
     */
    private void fireAlarm(final Context context, final String notificationId) {
        new WritableTransactionHandler(new UserDataDbHelper(context)).execute(new TransactionHandler.Invocation<Void>() {
            @Override
            public Void invoke(SQLiteDatabase userDataDb) {
                EvtaTecDao evtaTecDao = new EvtaTecDao(userDataDb);
                EvtaTecData evtaTecData = evtaTecDao.getEvtaTecDataById(notificationId);
                Notification notification = AlarmNotificationBuilder.build(context, evtaTecData);
                NotificationHelper.notify(evtaTecData.getNotificationId(), notification, context, true);

                evtaTecDao.deleteByNotificationId(String.valueOf(evtaTecData.getNotificationId()));
                BadgeUpdater.update(context, evtaTecDao.getNumberOfRecord());
                return null;
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The key must match the extra written when the alarm is scheduled, as
            // EvtaTecResetByBroadCast does.
            String notificationId = intent.getStringExtra("key_bundle_notification_id");
            fireAlarm(context, notificationId);
        } catch (Exception e) {
            int numberOfRecord = new ReadableTransactionHandler(new UserDataDbHelper(context)).execute(new TransactionHandler.Invocation<Integer>() {
                @Override
                public Integer invoke(SQLiteDatabase userDataDb) {
                    EvtaTecDao evtaTecDao = new EvtaTecDao(userDataDb);
                    return evtaTecDao.getNumberOfRecord();
                }
            });
            BadgeUpdater.update(context, numberOfRecord);
        }
    }
}
