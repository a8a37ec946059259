/*
 * Registers and removes activity-recognition updates for a tracking service, delivered as
 * broadcasts to ActivityRecognitionReceiver through one PendingIntent kept in a field. On Q and
 * above without the runtime permission, start hands off to a permission-waiter coroutine in the
 * service's lifecycle scope instead of registering. Start first stops any earlier registration, so
 * repeated starts leave at most one intent in the field. As a lifecycle observer, it follows the
 * owner's create and destroy events.
 */
package com.sysazo.local.sysazo.accumulate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.ActivityRecognition;

import kotlin.jvm.internal.Intrinsics;


import app.accumulate2.ActivityPermissionWaiter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityRecognitionTracker implements DefaultLifecycleObserver {
    /**
     * Holds the intent of the current registration; it is null when none was made or after removal
     * was requested.
     */
    public PendingIntent pendingIntent;
    public final TrackingService service;
    public final Context context;

    public ActivityRecognitionTracker(TrackingService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        // Taken from the service once; every permission check and client call below uses it.
        this.context = service.getApplicationContext();
    }

    /**
     * synchronized keeps the check, stop and re-register sequence from interleaving between
     * concurrent starts; stopRecognition itself is not synchronized.
     */
    public final synchronized void startRecognition() {
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 29 and above without ACTIVITY_RECOGNITION, nothing is registered and the stored
        // pendingIntent is left as it is; the waiter receives this tracker.
        if (sdkInt >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") != PackageManager.PERMISSION_GRANTED) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.service), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new ActivityPermissionWaiter(this).waitUntilPermissionGranted(scope, $completion));
            return;
        }
        // Removes any earlier registration before a new one is built.
        stopRecognition();
        Intent intent = new Intent(this.context, ActivityRecognitionReceiver.class);
        // PendingIntent.FLAG_MUTABLE from API 31 on
        PendingIntent it = PendingIntent.getBroadcast(this.context, 0, intent, sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        Context context2 = this.context;
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The permission is checked again; if it fails here, the intent is still stored but no
        // updates are requested.
        if (sdkInt < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(context2, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED) {
            // An interval of 0 asks for updates as often as the platform provides them.
            ActivityRecognition.getClient(this.context).requestActivityUpdates(0L, it);
        }
        this.pendingIntent = it;
    }

    /**
     * Does nothing if nothing was started or the permission is now missing, since removal needs it
     * too. The pendingIntent field is cleared once removal is requested.
     */
    public final void stopRecognition() {
        PendingIntent it = this.pendingIntent;
        if (it != null) {
            Context context = this.context;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    || ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED) {
                this.pendingIntent = null;
                ActivityRecognition.getClient(this.context).removeActivityUpdates(it)
                        .addOnSuccessListener(unused -> {
                            // Cancels only if no later start has stored an intent meanwhile. A
                            // restart produces an equal PendingIntent, so cancelling then would
                            // also cancel the new registration's intent.
                            if (this.pendingIntent == null) {
                                it.cancel();
                            }
                        });
            }
        }
    }

    /**
     * onCreate starts recognition and onDestroy stops it, both keyed to the owner's lifecycle.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        startRecognition();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        stopRecognition();
    }
}
