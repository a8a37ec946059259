/*
 * Applies a chosen floor to the map when run. It is built with the fragment and one NTFloorData,
 * and it reaches the map controller through the fragment's map parts view model and that model's
 * map use case.
 */
package app.map.ui;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.map.parts.MapPartsViewModel;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class MapPartsFloorSelectAction extends Lambda implements Function0 {
    public final MapPartsFragment fragment;
    /**
     * The floor is captured at construction and applied unchanged each time invoke runs.
     */
    public final NTFloorData floor;

    public MapPartsFloorSelectAction(MapPartsFragment mapPartsFragment, NTFloorData nTFloorData) {
        super(0);
        this.fragment = mapPartsFragment;
        this.floor = nTFloorData;
    }

    @Override
    public final Object invoke() {
        MapPartsFragment mapPartsFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = MapPartsFragment.bindingProperties;
        MapPartsViewModel mapPartsViewModel = mapPartsFragment.getMapPartsViewModel();
        NTFloorData nTFloorData = this.floor;
        // These checks run before setFloor, so a missing view model or floor throws before the
        // controller is touched.
        Objects.requireNonNull(mapPartsViewModel);
        Intrinsics.checkNotNullParameter(nTFloorData, "floor");
        // The floor goes to the map use case's controller, not to the view model's state.
        mapPartsViewModel.mapUseCase.getMapController().setFloor(nTFloorData);
        return Unit.INSTANCE;
    }
}
