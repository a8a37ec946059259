/*
 * Immutable value for a weather entry in the map-top bottom sheet: an icon resource id, a name,
 * and a precipitation percentage kept as text. equals, hashCode and toString are built from all
 * three fields.
 */
package app.route.mapsheet;

import kotlin.jvm.internal.Intrinsics;


public final class MapTopBottomSheetWeatherUiModel {

    public static final Companion Companion = new Companion();

    public final int iconRes;

    public final String name;

    public final String precipitationPercentage;

    public MapTopBottomSheetWeatherUiModel(int iconRes, String name, String precipitationPercentage) {
        // Both strings are rejected here if null, so hashCode and equals can use them without null
        // checks.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(precipitationPercentage, "precipitationPercentage");
        this.iconRes = iconRes;
        this.name = name;
        this.precipitationPercentage = precipitationPercentage;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((iconRes*31)+name hash)*31 + precipitation hash; for example,
        // iconRes 1, name "a" (97) and precipitation "b" (98) give (31+97)*31+98 = 4066.
        return this.precipitationPercentage.hashCode() + ((Integer.hashCode(this.iconRes) * 31 + this.name.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        int iconRes = this.iconRes;
        String name = this.name;
        String precipitationPercentage = this.precipitationPercentage;
        StringBuilder builder = new StringBuilder().append("MapTopBottomSheetWeatherUiModel(iconRes=").append(iconRes).append(", name=").append(name).append(", precipitationPercentage=");
        return builder.append(precipitationPercentage).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapTopBottomSheetWeatherUiModel)) {
            return false;
        }
        MapTopBottomSheetWeatherUiModel other = (MapTopBottomSheetWeatherUiModel) obj;
        if (this.iconRes != other.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.precipitationPercentage, other.precipitationPercentage);
    }

    public static final class Companion {}
}
