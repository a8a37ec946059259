/*
 * Passes its fragment to AccumulatePermissionKt.showRecordConfirmStartDialog each time it is
 * invoked with a result. The result is only checked to be non-null, never read.
 * PermissionRequestLambda uses it as the collector for permission results.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.permission.coroutines.RequestResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class FragmentCallback extends Lambda implements Function1 {

    public final Fragment fragment;

    public FragmentCallback(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Intrinsics.checkNotNullParameter((RequestResult) result, "it");
        AccumulatePermissionKt.showRecordConfirmStartDialog(this.fragment);
        return Unit.INSTANCE;
    }

}
