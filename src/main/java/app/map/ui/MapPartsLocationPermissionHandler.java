/*
 * Responds to a Unit signal by either starting tracking or asking for location. When the map parts
 * view model's positioning value is exactly Boolean.TRUE, TrackingJob is launched in that view
 * model's scope. Otherwise the location setting view model is asked for location, with both flags
 * set to true.
 */
package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.map.parts.MapPartsViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MapPartsLocationPermissionHandler extends Lambda implements Function1 {
    public final MapPartsFragment fragment;

    public MapPartsLocationPermissionHandler(MapPartsFragment mapPartsFragment) {
        super(1);
        this.fragment = mapPartsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        MapPartsFragment mapPartsFragment = this.fragment;
        // areEqual against Boolean.TRUE treats null, false and an unset LiveData in the same way,
        // so all three take the request branch.
        if (Intrinsics.areEqual(mapPartsFragment.getMapPartsViewModel().getPositioningLiveData().getValue(), Boolean.TRUE)) {
            MapPartsViewModel mapPartsViewModel = this.fragment.getMapPartsViewModel();
            // launch returns at once, and the tracking job is cancelled with the map parts view
            // model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mapPartsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TrackingJobKt.TrackingJob(mapPartsViewModel, continuation));
        } else {
            ((LocationSettingViewModel) this.fragment.locationViewModel.getValue()).requestLocation(true, true);
        }
        return Unit.INSTANCE;
    }
}
