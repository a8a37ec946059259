/*
 * A one-argument callback that, for each Unit it receives, asks the move record fragment to
 * request the permissions handled by requestAccumulatePermission. On each call it reads the
 * location setting and activity recognition view models from the fragment's delegates. It passes a
 * new MoveRecordRefreshAction for the same fragment as the follow-up action.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.AccumulatePermissionKt;

public final class MoveRecordPermissionObserver extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final MoveRecordFragment fragment;

    public MoveRecordPermissionObserver(MoveRecordFragment moveRecordFragment) {
        super(1);
        this.fragment = moveRecordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        MoveRecordFragment moveRecordFragment = this.fragment;
        AccumulatePermissionKt.requestAccumulatePermission(moveRecordFragment, (LocationSettingViewModel) moveRecordFragment.locationSettingViewModelDelegate.getValue(), (ActivityRecognitionPermissionViewModel) this.fragment.activityRecognitionViewModelDelegate.getValue(), new MoveRecordRefreshAction(this.fragment));
        return Unit.INSTANCE;
    }
}
