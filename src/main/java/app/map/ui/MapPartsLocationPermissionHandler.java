package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.map.parts.MapPartsViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

/**
 * Reacts to a location request signal that carries no data.
 */
public final class MapPartsLocationPermissionHandler extends t20.k_2 implements s20.l_2 {
    public final MapPartsFragment fragment;

    public MapPartsLocationPermissionHandler(MapPartsFragment mapPartsFragment) {
        super(1);
        this.fragment = mapPartsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        d30.d0_2.S((h20.s_2) obj, "it");
        MapPartsFragment mapPartsFragment = this.fragment;
        z20.j_2<Object>[] kPropertyArr = MapPartsFragment.$$delegatedProperties;
        // Tracking starts only when positioning is reported as TRUE. Any other state asks the
        // location view model to request location instead.
        if (d30.d0_2.z(mapPartsFragment.getMapPartsViewModel().positioningLiveData.d(), Boolean.TRUE)) {
            MapPartsViewModel mapPartsViewModel = this.fragment.getMapPartsViewModel();
            bb.n_2.j0(androidx.activity.l_2.u(mapPartsViewModel), null, 0, new TrackingJob(mapPartsViewModel, null), 3);
        } else {
            LocationSettingViewModel.requestLocationDefault$default((LocationSettingViewModel) this.fragment.locationViewModel.getValue(), 3);
        }
        return h20.s_2.a;
    }
}
