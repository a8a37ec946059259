/*
 * Flow callback that launches the ACTIVITY_RECOGNITION permission request through the delegation's
 * launcher each time it receives a Unit event, then returns Unit.
 */
package com.sysazo.local.sysazo.delegation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ActivityRecognitionRequest extends Lambda implements Function1 {
    public final ActivityRecognitionPermissionDelegation delegation;

    public ActivityRecognitionRequest(ActivityRecognitionPermissionDelegation activityRecognitionPermissionDelegation) {
        super(1);
        this.delegation = activityRecognitionPermissionDelegation;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException if the event is not a Unit.
        Intrinsics.checkNotNullParameter((Unit) o, "it");
        this.delegation.permissionLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
        return Unit.INSTANCE;
    }
}
