package com.sysazo.local.sysazo.delegation;

import permission.PermissionResult;

import coroutines.d0_2;

import h20.s_2;

import s20.l_2;

import t20.k_2;

public final class WriteStorageRequest extends k_2 implements l_2 {
    public final WriteExternalStoragePermissionDelegation delegation;

    public WriteStorageRequest(WriteExternalStoragePermissionDelegation writeExternalStoragePermissionDelegation) {
        super(1);
        this.delegation = writeExternalStoragePermissionDelegation;
    }

    @Override
    public final Object invoke(Object o) {
        d0_2.S((PermissionResult) o, "it");
        this.delegation.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        return s_2.a;
    }
}
