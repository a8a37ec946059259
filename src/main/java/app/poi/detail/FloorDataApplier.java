/*
 * A no-argument callback that switches the map to the captured floor through the view model's map
 * use case controller. It does nothing when the floor data is null, and always returns Unit.
 */
package app.poi.detail;

import com.sysazo.components.common.location.NTFloorData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloorDataApplier extends Lambda implements Function0 {
    public final NTFloorData floorData;
    public final PoiDetailViewModel viewModel;

    public FloorDataApplier(NTFloorData nTFloorData, PoiDetailViewModel poiDetailViewModel) {
        super(0);
        this.floorData = nTFloorData;
        this.viewModel = poiDetailViewModel;
    }

    @Override
    public final Object invoke() {
        if (this.floorData != null) {
            this.viewModel.mapUseCase.getMapController().selectFloor(this.floorData);
        }
        return Unit.INSTANCE;
    }
}
