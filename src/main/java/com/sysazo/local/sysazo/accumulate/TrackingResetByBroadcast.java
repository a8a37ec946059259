package com.sysazo.local.sysazo.accumulate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysazo.local.sysazo.accumulate.post.PeriodicBootWorker;
import com.sysazo.local.sysazo.accumulate.post.PeriodicLogSendWorker;

import coroutines.d0_2;

/**
 * Works on any broadcast, whatever its action. Hands the context to the log-send worker first,
 * then to the boot worker.
 */
public final class TrackingResetByBroadcast extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        d0_2.S(context, "context");
        d0_2.S(intent, "intent");
        PeriodicLogSendWorker.Companion.a(context);
        PeriodicBootWorker.Companion.a(context);
    }
}
