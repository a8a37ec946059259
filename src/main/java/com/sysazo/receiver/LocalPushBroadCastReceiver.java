/*
 * The enabled check runs on every broadcast, so turning local push off stops further
 * re-registration. When enabled, the alarm uses the intent from createLocalPushIntent and the
 * production repeat type.
 */
package com.sysazo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysazo.core.AppCore;
import com.sysazo.localpush.LocalPushConstants;
import com.sysazo.localpush.LocalPushUtil;

/**
 * ローカルプッシュのアラームを再登録する
 * 条件を満たさない場合はアラームを登録しない
 */
public class LocalPushBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppCore.isLocalPushEnabled(context)) {
            LocalPushUtil.createAlarm(LocalPushUtil.createLocalPushIntent(context), context, LocalPushConstants.LocalPushRepeatType.PRODUCTION);
        }
    }
}
