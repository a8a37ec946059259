/*
 * On any received broadcast, runs a database write task with AlarmResetCallback, which is given
 * this receiver, the context and the incoming intent.
 */
package com.sysazo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysazo.database.helper.UserDataDbHelper;
import com.sysazo.storage.db.task.DbWriteTask;

/**
 * アラーム再設定用のレシーバー
 */
public class EvtaTecResetByBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        DbWriteTask dbWriteTask = new DbWriteTask(new UserDataDbHelper(context));
        dbWriteTask.execute(new AlarmResetCallback(this, context, intent));
    }

}
