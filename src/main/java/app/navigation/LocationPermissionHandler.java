/*
 * Callback for TransportationTopEvent values that asks the fragment's LocationSettingViewModel for
 * a location when a congestion report event arrives. Every other event is ignored, and the result
 * is always Unit.
 */
package app.navigation;

import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationPermissionHandler extends Lambda implements Function1 {
    public final TransportationTopFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        TransportationTopViewModel.TransportationTopEvent transportationTopEvent = (TransportationTopViewModel.TransportationTopEvent) obj;
        Intrinsics.checkNotNullParameter(transportationTopEvent, "it");
        // CongestionReportEvent is a singleton, so equality works as an identity check; the two
        // true flags are passed to requestLocation unchanged.
        if (Intrinsics.areEqual(transportationTopEvent, TransportationTopViewModel.TransportationTopEvent.CongestionReportEvent.INSTANCE)) {
            ((LocationSettingViewModel) this.fragment.locationSettingViewModel.getValue()).requestLocation(true, true);
        }
        return Unit.INSTANCE;
    }
    public LocationPermissionHandler(TransportationTopFragment transportationTopFragment) {
        super(1);
        this.fragment = transportationTopFragment;
    }
}
