package app.map.ui;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.map.parts.MapPartsViewModel;
import java.util.Objects;

/**
 * Deferred floor selection. It captures the fragment and floor at construction and applies the
 * floor only when invoked.
 */
public final class MapPartsFloorSelectAction extends t20.k_2 implements s20.a_2 {
    public final MapPartsFragment fragment;
    public final NTFloorData floor;

    public MapPartsFloorSelectAction(MapPartsFragment mapPartsFragment, NTFloorData nTFloorData) {
        super(0);
        this.fragment = mapPartsFragment;
        this.floor = nTFloorData;
    }

    @Override
    public final Object invoke() {
        MapPartsFragment mapPartsFragment = this.fragment;
        z20.j_2<Object>[] kPropertyArr = MapPartsFragment.$$delegatedProperties;
        MapPartsViewModel mapPartsViewModel = mapPartsFragment.getMapPartsViewModel();
        NTFloorData nTFloorData = this.floor;
        // A missing view model throws NullPointerException here, before the floor is checked.
        Objects.requireNonNull(mapPartsViewModel);
        d30.d0_2.S(nTFloorData, "floor");
        // The floor goes to the map use case's floor controller, not to the view model's state.
        mapPartsViewModel.mapUseCase.getFloorController().selectFloor(nTFloorData);
        return h20.s_2.a;
    }
}
