package com.sysazo.local.sysazo.accumulate;

import android.content.Context;
import android.content.Intent;

import bb.n_2;

import coroutines.a0;
import coroutines.d0_2;

import usecase.accumulate.AccumulateSettingUseCase;

import app.accumulate2.InjectingTrackingReceiver;
import app.accumulate2.TrackingStartTask;

/**
 * Restarts tracking after boot, app replacement or a clock change. A null context, a null intent
 * or a null action is ignored, and so is any other action.
 */
public final class TrackingReceiver extends InjectingTrackingReceiver {
    public AccumulateSettingUseCase settingUseCase;

    public a0 applicationMainScope;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action;
        if (context != null) {
            if (intent != null) {
                action = intent.getAction();
            } else {
                action = null;
            }
            if (action == null) {
                return;
            }
            switch (action) {
                case "android.intent.action.BOOT_COMPLETED":
                case "android.intent.action.MY_PACKAGE_REPLACED":
                case "android.intent.action.TIME_SET":
                    // If the scope was never set, this path ends in a throw and tracking is not
                    // started.
                    a0 scope = this.applicationMainScope;
                    if (scope == null) {
                        d0_2.G0("applicationMainScope");
                        throw null;
                    }
                    n_2.j0(scope, null, 0, new TrackingStartTask(this, context, null), 3);
                    return;
            }
        }
    }

    /**
     * Throws instead of returning null when the field was never set.
     */
    public final AccumulateSettingUseCase getSettingUseCase() {
        AccumulateSettingUseCase settingUseCase = this.settingUseCase;
        if (settingUseCase == null) {
            d0_2.G0("settingUseCase");
            throw null;
        }
        return settingUseCase;
    }
}
