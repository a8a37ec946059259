/*
 * Flow callback that launches the WRITE_EXTERNAL_STORAGE permission request through the
 * delegation's launcher for each event it receives, then returns Unit.
 */
package com.sysazo.local.sysazo.delegation;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class WriteStorageRequest extends Lambda implements Function1 {
    public final WriteExternalStoragePermissionDelegation delegation;

    public WriteStorageRequest(WriteExternalStoragePermissionDelegation writeExternalStoragePermissionDelegation) {
        super(1);
        this.delegation = writeExternalStoragePermissionDelegation;
    }

    @Override
    public final Object invoke(Object o) {
        // The event is only checked for null and is not cast, so an event of any type starts the
        // request.
        Intrinsics.checkNotNullParameter(o, "it");
        this.delegation.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        return Unit.INSTANCE;
    }
}
