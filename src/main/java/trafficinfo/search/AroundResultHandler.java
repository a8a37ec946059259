/*
 * Reacts to a location permission result for the around-search result fragment. A Granted result
 * makes the fragment's view model fetch nearby traffic information for the currently selected
 * traffic type. Any other PermissionResult is ignored, with no retry and no message.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultFragment;

import app.permission.coroutines.PermissionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import text.search.BindingAdapters;

public final class AroundResultHandler extends Lambda<Unit> implements Function1<PermissionResult, Unit> {

    public final TrafficInformationAroundSearchResultFragment fragment;

    public AroundResultHandler(TrafficInformationAroundSearchResultFragment trafficInformationAroundSearchResultFragment) {
        super(1);
        this.fragment = trafficInformationAroundSearchResultFragment;
    }

    @Override
    public final Unit invoke(PermissionResult permissionResult) {
        onPermissionResult(permissionResult);
        return Unit.INSTANCE;
    }

    /**
     * A null result throws at the check. A denial or any non-Granted subclass leaves the list as
     * it is, so a refetch needs a new Granted result.
     */
    public final void onPermissionResult(PermissionResult permissionResult) {
        Intrinsics.checkNotNullParameter(permissionResult, "result");
        if (permissionResult instanceof PermissionResult.Granted) {
            TrafficInformationAroundSearchResultFragment trafficInformationAroundSearchResultFragment = this.fragment;
            KProperty<Object>[] properties = TrafficInformationAroundSearchResultFragment.properties;
            // The current trafficType value must be set; requireValue throws when it is null.
            trafficInformationAroundSearchResultFragment.getViewModel().fetchAroundTrafficInfo(BindingAdapters.requireValue(this.fragment.getViewModel().getTrafficType()));
        }
    }
}
