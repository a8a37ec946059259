/*
 * Asks the location setting view model to request the device location whenever a Unit event
 * arrives for the around-search result fragment. The event carries no data beyond its null check,
 * and each call repeats the request.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultFragment;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AroundLocationSettingAction extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final TrafficInformationAroundSearchResultFragment fragment;

    public AroundLocationSettingAction(TrafficInformationAroundSearchResultFragment trafficInformationAroundSearchResultFragment) {
        super(1);
        this.fragment = trafficInformationAroundSearchResultFragment;
    }

    @Override
    public final Unit invoke(Unit unit) {
        onRequest(unit);
        return Unit.INSTANCE;
    }

    /**
     * The view model is fetched from the fragment's lazy delegate on every call rather than held
     * here, so this callback keeps no reference to it.
     */
    public final void onRequest(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        ((LocationSettingViewModel) this.fragment.locationSettingViewModel$delegate.getValue()).requestLocation(true, true);
    }
}
