package com.sysazo.local.sysazo.delegation;

import coroutines.d0_2;

import h20.s_2;

import s20.l_2;

import t20.k_2;

public final class ActivityRecognitionRequest extends k_2 implements l_2 {
    public final ActivityRecognitionPermissionDelegation delegation;

    public ActivityRecognitionRequest(ActivityRecognitionPermissionDelegation activityRecognitionPermissionDelegation) {
        super(1);
        this.delegation = activityRecognitionPermissionDelegation;
    }

    @Override
    public final Object invoke(Object o) {
        d0_2.S((s_2) o, "it");
        this.delegation.permissionLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
        return s_2.a;
    }
}
