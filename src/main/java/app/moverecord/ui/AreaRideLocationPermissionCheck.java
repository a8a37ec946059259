/*
 * A one-argument callback for the area ride detail fragment. When it fires with a Unit value, it
 * starts the accumulated permission request, passing the fragment's location-setting and
 * activity-recognition view models. It also passes a completion callback that makes the fragment's
 * view model refresh its background service switch.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordDetailFragment;
import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import app.ui.AccumulatePermissionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AreaRideLocationPermissionCheck extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final AreaRideRecordDetailFragment this$0;

    public AreaRideLocationPermissionCheck(AreaRideRecordDetailFragment areaRideRecordDetailFragment) {
        super(1);
        this.this$0 = areaRideRecordDetailFragment;
    }

    @Override
    public final Unit invoke(Unit unit) {
        // A null argument fails here, before any permission request begins.
        Intrinsics.checkNotNullParameter(unit, "it");
        AreaRideRecordDetailFragment areaRideRecordDetailFragment = this.this$0;
        // Both view models are read through getValue() when the callback fires, not when it is
        // constructed. The fragment is passed as the first argument.
        AccumulatePermissionKt.requestAccumulatePermission(areaRideRecordDetailFragment, (LocationSettingViewModel) areaRideRecordDetailFragment.locationSettingViewModel.getValue(), (ActivityRecognitionPermissionViewModel) this.this$0.activityRecognitionViewModel.getValue(), new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // This refresh runs only when requestAccumulatePermission invokes the completion
                // callback. When, and whether, that happens is decided inside that helper.
                this$0.getViewModel().refreshBackgroundServiceSwitch();
                return Unit.INSTANCE;
            }

        });
        return Unit.INSTANCE;
    }

}
