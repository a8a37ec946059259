/*
 * Restarts One Walk through OneWalkRestarter after the device boots or the app package is
 * replaced; any other action is ignored.
 */
package com.sysazo.domain.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import modules.navi.onewalk.OneWalkRestarter;

/**
 * OneWalkを再開させるレシーバー.
 *
 * <p>
 * BOOT_COMPLETED でOne Walk再開処理
 * </p>
 * <p>
 * MY_PACKAGE_REPLACED でOne Walk再開処理
 * </p>
 */
public class OneWalkRestartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is dropped before its action is read.
        if (intent == null) {
            return;
        }
        switch (intent.getAction()) {
            case Intent.ACTION_MY_PACKAGE_REPLACED:
            case Intent.ACTION_BOOT_COMPLETED:
                OneWalkRestarter.getInstance().restart(context);
                break;
        }
    }
}
