/*
 * On any broadcast it receives, schedules the periodic log-send worker and then the periodic boot
 * worker. The intent's action is never checked; only context and intent must be non-null.
 */
package com.sysazo.local.sysazo.accumulate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysazo.local.sysazo.accumulate.post.PeriodicBootWorker;
import com.sysazo.local.sysazo.accumulate.post.PeriodicLogSendWorker;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingResetByBroadcast extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        PeriodicLogSendWorker.Companion.schedule(context);
        PeriodicBootWorker.Companion.schedule(context);
    }
}
