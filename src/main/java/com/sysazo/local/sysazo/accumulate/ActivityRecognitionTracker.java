package com.sysazo.local.sysazo.accumulate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.l_2;
import androidx.lifecycle.a0;
import androidx.lifecycle.j_2;

import bb.n_2;

import c0.a_2;

import com.google.android.gms.location.ActivityRecognition;

import coroutines.d0_2;

import fc.x_2;

import app.accumulate2.ActivityPermissionWaiter;

/**
 * Starts and stops activity recognition for TrackingService. Updates reach
 * ActivityRecognitionReceiver through a single broadcast PendingIntent.
 */
public final class ActivityRecognitionTracker implements j_2 {
    public PendingIntent pendingIntent;
    public final TrackingService service;
    public final Context context;

    public ActivityRecognitionTracker(TrackingService service) {
        d0_2.S(service, "service");
        this.service = service;
        this.context = service.getApplicationContext();
    }

    /**
     * From API 29 the runtime permission is required. Without it, the start is handed to
     * ActivityPermissionWaiter and nothing is registered now.
     */
    public final synchronized void startRecognition() {
        Context context = this.context;
        d0_2.R(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29 && a_2.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") != 0) {
            n_2.j0(l_2.r(this.service), null, 0, new ActivityPermissionWaiter(this, null), 3);
            return;
        }
        // Updates for any earlier PendingIntent are removed first, so repeated starts replace the
        // registration instead of adding one.
        stopRecognition();
        Intent intent = new Intent(this.context, ActivityRecognitionReceiver.class);
        // PendingIntent.FLAG_MUTABLE from API 31 on
        PendingIntent it = PendingIntent.getBroadcast(this.context, 0, intent, sdkInt >= 31 ? 33554432 : 0);
        Context context2 = this.context;
        d0_2.R(context2, "context");
        if (sdkInt < 29 || a_2.checkSelfPermission(context2, "android.permission.ACTIVITY_RECOGNITION") == 0) {
            ActivityRecognition.getClient(this.context).requestActivityUpdates(0L, it);
        }
        this.pendingIntent = it;
    }

    /**
     * Does nothing if nothing was started or the permission is now missing, since removal needs it
     * too. The pendingIntent field is kept after removal.
     */
    public final void stopRecognition() {
        PendingIntent it = this.pendingIntent;
        if (it != null) {
            Context context = this.context;
            d0_2.R(context, "context");
            if (Build.VERSION.SDK_INT < 29
                    || a_2.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") == 0) {
                ActivityRecognition.getClient(this.context).removeActivityUpdates(it)
                        .addOnSuccessListener(new x_2(it, 1));
            }
        }
    }

    /**
     * b starts recognition and f stops it, both keyed to the owner's lifecycle.
     */
    @Override
    public final void b(a0 owner) {
        d0_2.S(owner, "owner");
        startRecognition();
    }

    @Override
    public final void f(a0 owner) {
        stopRecognition();
    }
}
