/*
 * Holds a weather detail fragment and, when invoked, asks that fragment's location-setting view
 * model to request location with the arguments true and false, then returns Unit.
 */
package app.weatherdetail;

import com.sysazo.local.sysazo.poi.ui.detail.weather.WeatherDetailFragment;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationPermissionRequestAction extends Lambda implements Function1 {
    public final WeatherDetailFragment fragment;

    public LocationPermissionRequestAction(WeatherDetailFragment weatherDetailFragment) {
        super(1);
        this.fragment = weatherDetailFragment;
    }

    @Override 
    public Object invoke(Object obj) {
        // The argument carries no data and is only cast and null-checked, so a null or non-Unit
        // value throws before any request is made.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // Mask 1 of the default-argument call: isEssential keeps its default, requestPrecise is given.
        ((LocationSettingViewModel) fragment.locationSettingViewModel.getValue()).requestLocation(true, false);
        // Unit is returned because a Function1 must produce a value.
        return Unit.INSTANCE;
    }
}
