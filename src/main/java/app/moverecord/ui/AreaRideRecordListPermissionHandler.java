/*
 * Reacts to each Unit signal by starting the accumulate-permission request for the area-ride
 * record list fragment. It passes the fragment as host, its location-setting and
 * activity-recognition view models, and an AreaRideRecordListPermissionGrantedAction as the
 * success step, which forwards the grant to the list's main view model.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment;
import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import app.ui.AccumulatePermissionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AreaRideRecordListPermissionHandler extends Lambda<kotlin.Unit> implements Function1<kotlin.Unit, kotlin.Unit> {

    public final AreaRideRecordListFragment fragment;

    public AreaRideRecordListPermissionHandler(AreaRideRecordListFragment areaRideRecordListFragment) {
        super(1);
        this.fragment = areaRideRecordListFragment;
    }

    @Override
    public final kotlin.Unit invoke(kotlin.Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        AreaRideRecordListFragment areaRideRecordListFragment = this.fragment;
        // Both view models are read through the fragment's delegates at the time of each signal,
        // and a new grant action is built per request.
        AccumulatePermissionKt.requestAccumulatePermission(areaRideRecordListFragment, (LocationSettingViewModel) areaRideRecordListFragment.locationSettingViewModel$delegate.getValue(), (ActivityRecognitionPermissionViewModel) this.fragment.activityRecognitionViewModel$delegate.getValue(), new AreaRideRecordListPermissionGrantedAction(this.fragment));
        return Unit.INSTANCE;
    }
}
