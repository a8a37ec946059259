/*
 * Immutable floor state for the UI: the floors on offer, the selected floor, and two flags derived
 * from them once at construction.
 */
package app.map.ui;

import com.sysazo.components.common.location.NTFloorData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FloorUiModel {
    public final List<NTFloorData> floorList;
    public final NTFloorData selectedFloor;
    /**
     * True when any floor is listed or the selected floor is indoor: an empty list with an outdoor
     * floor gives false, an empty list with an indoor floor gives true.
     */
    public final boolean hasSelectableFloors;
    public final boolean isIndoor;

    @SuppressWarnings("unchecked")
    public FloorUiModel(List<? extends NTFloorData> list, NTFloorData nTFloorData) {
        Intrinsics.checkNotNullParameter(list, "floorList");
        Intrinsics.checkNotNullParameter(nTFloorData, "selectedFloor");
        // Keeps the caller's list reference; the unchecked cast only fixes the element type for
        // reading.
        this.floorList = (List<NTFloorData>) list;
        this.selectedFloor = nTFloorData;
        this.hasSelectableFloors = !list.isEmpty() || nTFloorData.isIndoor();
        this.isIndoor = nTFloorData.isIndoor();
    }

    @Override
    public final String toString() {
        return "FloorUiModel(floorList=" + this.floorList + ", selectedFloor=" + this.selectedFloor + ")";
    }

    /**
     * Equality, hashCode and toString cover only the list and the selected floor, not the derived
     * flags.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FloorUiModel)) {
            return false;
        }
        FloorUiModel floorUiModel = (FloorUiModel) object;
        if (!Intrinsics.areEqual(this.floorList, floorUiModel.floorList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedFloor, floorUiModel.selectedFloor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as 31 times the list hash plus the floor hash; hashes 2 and 5 give
        // 67.
        return (this.floorList.hashCode() * 31) + this.selectedFloor.hashCode();
    }
}
