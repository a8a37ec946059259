/*
 * Value model for a tenant list result: an area name, a filter label and the filtered areas, where
 * each area holds floors and each floor holds its tenant spots. Equality, hashing and string form
 * are written out field by field in declared order for the outer model and for the nested Area and
 * Floor types. Lists are compared through their own equals, so two models differ if any nested
 * list differs in content or order.
 */
package poi.tenant;

import app.core.EnumHelpers;


import app.text.UiText;

import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantSpot;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PoiTenantListResultUiModel {
    /**
     * Empty companion holder that carries no factory methods.
     */
    public static final PoiTenantListResultUiModelCompanion Companion = new PoiTenantListResultUiModelCompanion();
    public final String areaName;
    public final UiText filterText;
    public final List<Area> filteredAreaList;

    public static final class Area {
        public final String name;
        /**
         * List equality is order-sensitive, so the same floors in a different order make two areas
         * unequal.
         */
        public final List<Floor> floorList;

        public Area(String str, List<Floor> list) {
            this.name = str;
            this.floorList = list;
        }

        public final String toString() {
            return "Area(name=" + this.name + ", floorList=" + this.floorList + ")";
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Area)) {
                return false;
            }
            Area area = (Area) obj;
            if (!Intrinsics.areEqual(this.name, area.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.floorList, area.floorList)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String str = this.name;
            // Uses 31 as the multiplier over name and then floorList; a null name contributes 0,
            // so Area(null, L) hashes to L.hashCode().
            return this.floorList.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }
    }

    public static final class Floor {
        public final UiText nameAndCount;
        public final List<TenantSpot> spotList;

        public Floor(UiText uiText, List<TenantSpot> list) {
            this.nameAndCount = uiText;
            this.spotList = list;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Floor)) {
                return false;
            }
            Floor floor = (Floor) obj;
            if (!Intrinsics.areEqual(this.nameAndCount, floor.nameAndCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.spotList, floor.spotList)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The floor text is dereferenced directly, so it must be non-null for hashing, while
            // equals alone would accept null.
            return this.spotList.hashCode() + (this.nameAndCount.hashCode() * 31);
        }

        public final String toString() {
            UiText uiText = this.nameAndCount;
            List<TenantSpot> list = this.spotList;
            return "Floor(nameAndCount=" + uiText + ", spotList=" + list + ")";
        }
    }

    public PoiTenantListResultUiModel(String str, UiText uiText, List<Area> list) {
        // Only the area name is null-checked; the filter text and the area list are stored as
        // given.
        Intrinsics.checkNotNullParameter(str, "areaName");
        this.areaName = str;
        this.filterText = uiText;
        this.filteredAreaList = list;
    }

    public final int hashCode() {
        // Combines areaName, then filterText through EnumHelpers.combineHash, then the area list,
        // whose hash depends on every nested Area and Floor hash.
        return this.filteredAreaList.hashCode() + EnumHelpers.combineHash(this.filterText, this.areaName.hashCode() * 31, 31);
    }

    public final String toString() {
        String str = this.areaName;
        UiText uiText = this.filterText;
        List<Area> list = this.filteredAreaList;
        return new StringBuilder().append("PoiTenantListResultUiModel(areaName=").append(str).append(", filterText=").append(uiText).append(", filteredAreaList=").append(list).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiTenantListResultUiModel)) {
            return false;
        }
        PoiTenantListResultUiModel poiTenantListResultUiModel = (PoiTenantListResultUiModel) obj;
        // Compares in the same order as the hash, area name, filter text and then the area list,
        // returning false at the first difference.
        if (!Intrinsics.areEqual(this.areaName, poiTenantListResultUiModel.areaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterText, poiTenantListResultUiModel.filterText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filteredAreaList, poiTenantListResultUiModel.filteredAreaList)) {
            return false;
        }
        return true;
    }

    public static final class PoiTenantListResultUiModelCompanion {
    }
}
