/*
 * Re-arms or removes stored route-guidance alarms when a system broadcast arrives, all inside one
 * writable transaction. A record whose sound time is still in the future is scheduled again with
 * AlarmManager on BOOT_COMPLETED and left alone for other actions. Records already past, and every
 * record on MY_PACKAGE_REPLACED, are cancelled and deleted. The badge is then set to the number of
 * records remaining.
 */
package com.sysazo.domain.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.sysazo.infrastructure.database.dao.EvtaTecDao;
import com.sysazo.infrastructure.database.helper.UserDataDbHelper;
import com.sysazo.infrastructure.database.model.EvtaTecData;
import com.sysazo.infrastructure.database.transaction.TransactionHandler;
import com.sysazo.infrastructure.database.transaction.WritableTransactionHandler;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.result.AlarmScheduler;
import com.sysazo.view.routesearch.result.EvtaTecConfirmActivity;

import modules.navi.domain.util.BadgeUpdater;
import modules.navi.domain.util.VersionUtil;

import java.util.List;

/**
 * 起動時に乗換案内アラームを再設定するレシーバー.<br/>
 */
public class EvtaTecResetByBroadCast extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {

        new WritableTransactionHandler(new UserDataDbHelper(context)).execute(new TransactionHandler.Invocation<Void>() {

            @Override
            public Void invoke(final SQLiteDatabase userDataDb) {

                EvtaTecDao dao = new EvtaTecDao(userDataDb);
                AlarmScheduler scheduler = AlarmScheduler.getInstance(context);
                List<EvtaTecData> list;
                String action = intent.getAction();
                try {
                    // If reading the list fails with IllegalStateException, the whole table is
                    // cleared, the badge is set to zero and a toast is shown, and no alarm is
                    // touched.
                    list = dao.getEvtaTecSetList();
                } catch (IllegalStateException e) {
                    dao.deleteAll();
                    BadgeUpdater.update(context, 0);
                    Toast.makeText(context, R.string.alarm_get_list_error, Toast.LENGTH_LONG).show();
                    return null;
                }

                for (int i = 0; i < list.size(); i++) {
                    EvtaTecData data = list.get(i);
                    if (data != null) {
                        // For example, a record due in one hour is kept on boot. A record that was
                        // due an hour ago, or any record after a package update, goes to the
                        // delete branch.
                        if (data.getSoundTime() >= System.currentTimeMillis() && !action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
                            if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
                                //再起動時はアラームを再設定
                                Intent alarmIntent = new Intent(context, EvtaTecReceiver.class);
                                alarmIntent.putExtra("key_bundle_notification_id", String.valueOf(data.getNotificationId()));
                                // Every PendingIntent here uses request code 0, so the type, built
                                // from the notification id, is what makes each alarm's intent
                                // distinct. Without it, each record would replace the previous
                                // record's alarm.
                                alarmIntent.setType(String.valueOf(data.getNotificationId()));
                                PendingIntent transResultPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);

                                Intent deliveryIntent = new Intent(context, EvtaTecConfirmActivity.class);
                                PendingIntent deliveryPendingIntent = PendingIntent.getActivity(context, 0, deliveryIntent, 0);

                                // From Lollipop on, the alarm is set as an alarm clock whose info
                                // opens EvtaTecConfirmActivity. Older versions use a plain
                                // RTC_WAKEUP alarm at the same time.
                                if (VersionUtil.isAtLeastLollipop()) {
                                    AlarmManager.AlarmClockInfo info = new AlarmManager.AlarmClockInfo(data.getSoundTime(), deliveryPendingIntent);
                                    scheduler.alarmManager.setAlarmClock(info, transResultPendingIntent);
                                } else {
                                    scheduler.alarmManager.set(AlarmManager.RTC_WAKEUP, data.getSoundTime(), transResultPendingIntent);
                                }
                            }
                        } else {
                            //時間を過ぎたら削除
                            AlarmScheduler.getInstance(context).cancel(String.valueOf(data.getNotificationId()));
                            dao.deleteByNotificationId(String.valueOf(data.getNotificationId()));
                        }
                    }
                }
                BadgeUpdater.update(context, dao.getNumberOfRecord());
                return null;
            }
        });
    }
}
