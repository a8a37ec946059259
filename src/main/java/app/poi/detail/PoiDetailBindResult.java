package app.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatus;

/**
 * Bind data for the POI detail header. All three fields may be null; the two flags only record
 * which of them are present.
 */
public final class PoiDetailBindResult {
    public static final PoiDetailBindResultCompanion Companion = new PoiDetailBindResultCompanion();
    public final String categoryName;
    public final boolean hasCategory;
    public final boolean hasParkingStatus;
    public final ParkingStatus parkingStatus;
    public final String ruby;

    public PoiDetailBindResult(String str, String str2, ParkingStatus parkingStatus2) {
        this.ruby = str;
        this.categoryName = str2;
        this.parkingStatus = parkingStatus2;
        // Presence test only: an empty categoryName still sets hasCategory to true.
        this.hasCategory = str2 != null;
        this.hasParkingStatus = parkingStatus2 != null;
    }

    /**
     * The flags are left out because they follow from the fields; equal fields always mean equal
     * flags.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailBindResult)) {
            return false;
        }
        PoiDetailBindResult poiDetailBindResult = (PoiDetailBindResult) obj;
        return Intrinsics.areEqual(this.ruby, poiDetailBindResult.ruby) && Intrinsics.areEqual(this.categoryName, poiDetailBindResult.categoryName) && Intrinsics.areEqual(this.parkingStatus, poiDetailBindResult.parkingStatus);
    }

    @Override
    public final int hashCode() {
        // hash = (h(ruby) * 31 + h(categoryName)) * 31 + h(parkingStatus), with null counting as
        // 0; all fields null gives 0.
        String str = this.ruby;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.categoryName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        ParkingStatus parkingStatus2 = this.parkingStatus;
        return hashCode2 + (parkingStatus2 != null ? parkingStatus2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.ruby;
        String str2 = this.categoryName;
        ParkingStatus parkingStatus2 = this.parkingStatus;
        StringBuilder builder = new StringBuilder("PoiDetailBindResultUiModel(ruby=");
        builder.append(str);
        builder.append(", categoryName=");
        builder.append(str2);
        builder.append(", parkingStatus=");
        builder.append(parkingStatus2);
        builder.append(")");
        return builder.toString();
    }

    public static final class PoiDetailBindResultCompanion {
    }
}
