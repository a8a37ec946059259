/*
 * An immutable value holder for a detail screen's ruby text, optional category name and optional
 * parking status. It also exposes precomputed flags telling whether the category and parking
 * status are present. equals, hashCode and toString cover only the three source fields.
 */
package app.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatus;

public final class PoiDetailBindResult {
    public static final PoiDetailBindResultCompanion Companion = new PoiDetailBindResultCompanion();
    public final String categoryName;
    public final boolean hasCategory;
    public final boolean hasParkingStatus;
    public final ParkingStatus parkingStatus;
    public final String ruby;

    public PoiDetailBindResult(String ruby, String categoryName, ParkingStatus parkingStatus) {
        this.ruby = ruby;
        this.categoryName = categoryName;
        this.parkingStatus = parkingStatus;
        // The flags are derived once from the constructor arguments and always agree with them, so
        // equals and hashCode leave them out.
        this.hasCategory = categoryName != null;
        this.hasParkingStatus = parkingStatus != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailBindResult)) {
            return false;
        }
        PoiDetailBindResult poiDetailBindResult = (PoiDetailBindResult) obj;
        // Each field is compared with Intrinsics.areEqual, so two null values count as equal.
        return Intrinsics.areEqual(this.ruby, poiDetailBindResult.ruby) && Intrinsics.areEqual(this.categoryName, poiDetailBindResult.categoryName) && Intrinsics.areEqual(this.parkingStatus, poiDetailBindResult.parkingStatus);
    }

    @Override
    public final int hashCode() {
        String ruby = this.ruby;
        // Standard 31-multiplier chain with null as 0. Example: ruby null, categoryName "A" (hash
        // 65), parkingStatus null gives ((0*31)+65)*31 + 0 = 2015.
        int rubyHash = (ruby == null ? 0 : ruby.hashCode()) * 31;
        String categoryName = this.categoryName;
        int categoryHash = (rubyHash + (categoryName == null ? 0 : categoryName.hashCode())) * 31;
        ParkingStatus parkingStatus = this.parkingStatus;
        return categoryHash + (parkingStatus != null ? parkingStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String ruby = this.ruby;
        String categoryName = this.categoryName;
        ParkingStatus parkingStatus = this.parkingStatus;
        // The printed label is PoiDetailBindResultUiModel, not the class name, so log output shows
        // that name.
        StringBuilder builder = new StringBuilder("PoiDetailBindResultUiModel(ruby=");
        builder.append(ruby);
        builder.append(", categoryName=");
        builder.append(categoryName);
        builder.append(", parkingStatus=");
        builder.append(parkingStatus);
        builder.append(")");
        return builder.toString();
    }

    public static final class PoiDetailBindResultCompanion {
    }
}
