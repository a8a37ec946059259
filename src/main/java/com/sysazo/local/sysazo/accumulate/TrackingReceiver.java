/*
 * Receives system broadcasts. For boot completion, app replacement and time changes, it launches a
 * tracking start task in the application main scope; other actions, and a null context or intent,
 * are ignored. The settings use case and the scope must be assigned before use, because reading
 * either while unset throws an uninitialized-property exception. getSettingUseCase exposes the use
 * case to code holding this receiver, such as the start task.
 */
package com.sysazo.local.sysazo.accumulate;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import usecase.accumulate.AccumulateSettingUseCase;

import app.accumulate2.InjectingTrackingReceiver;
import app.accumulate2.TrackingStartTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TrackingReceiver extends InjectingTrackingReceiver {
    public AccumulateSettingUseCase settingUseCase;

    public CoroutineScope applicationMainScope;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before any field is read below, so anything it sets up is in place first.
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
                    CoroutineScope scope = this.applicationMainScope;
                    if (scope == null) {
                        // An unset scope throws here instead of silently skipping the start.
                        Intrinsics.throwUninitializedPropertyAccessException("applicationMainScope");
                        throw null;
                    }
                    // The task receives this receiver and the context; onReceive returns right
                    // after launching without waiting for it.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> new TrackingStartTask(this, context).start(continuation));
                    return;
            }
        }
    }

    public final AccumulateSettingUseCase getSettingUseCase() {
        AccumulateSettingUseCase settingUseCase = this.settingUseCase;
        if (settingUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingUseCase");
            throw null;
        }
        return settingUseCase;
    }
}
