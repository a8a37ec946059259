/*
 * Immutable display model for the mountain trail detail screen, holding six optional text values
 * that the view model fills from a route. A null field means there is nothing to show. The
 * companion's nullIfEmpty turns empty strings into null, so consumers need only one absence check.
 * equals, hashCode and toString cover all six fields and tolerate nulls.
 */
package app.navigation.poi;

import kotlin.jvm.internal.Intrinsics;

public final class PoiMountainTrailDetailUiModel {

    public static final Companion Companion = new Companion();

    public final String heightText;

    public final String distanceText;

    public final String toilet;

    public final String stationText;

    public final String busStopText;

    public final String description;

    public static final class Companion {
        /**
         * Returns null for null or "", and the input unchanged otherwise. A blank string such as "
         * " has length 1 and is kept.
         */
        public final String nullIfEmpty(String str) {
            if (str == null || (str.length() > 0)) {
                return str;
            }
            return null;
        }
    }

    public PoiMountainTrailDetailUiModel(String heightText, String distanceText, String toilet, String stationText, String busStopText, String description) {
        this.heightText = heightText;
        this.distanceText = distanceText;
        this.toilet = toilet;
        this.stationText = stationText;
        this.busStopText = busStopText;
        this.description = description;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PoiMountainTrailDetailUiModel(heightText=");
        sb2.append(this.heightText);
        sb2.append(", distanceText=");
        sb2.append(this.distanceText);
        sb2.append(", toilet=");
        sb2.append(this.toilet);
        sb2.append(", stationText=");
        sb2.append(this.stationText);
        sb2.append(", busStopText=");
        sb2.append(this.busStopText);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiMountainTrailDetailUiModel)) {
            return false;
        }
        PoiMountainTrailDetailUiModel poiMountainTrailDetailUiModel = (PoiMountainTrailDetailUiModel) obj;
        // Compares field by field with areEqual, so two models whose fields are all null are
        // equal.
        if (!Intrinsics.areEqual(this.heightText, poiMountainTrailDetailUiModel.heightText) || !Intrinsics.areEqual(this.distanceText, poiMountainTrailDetailUiModel.distanceText) || !Intrinsics.areEqual(this.toilet, poiMountainTrailDetailUiModel.toilet) || !Intrinsics.areEqual(this.stationText, poiMountainTrailDetailUiModel.stationText) || !Intrinsics.areEqual(this.busStopText, poiMountainTrailDetailUiModel.busStopText) || !Intrinsics.areEqual(this.description, poiMountainTrailDetailUiModel.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String heightText = this.heightText;
        // Folds the fields in declaration order as h = h * 31 + field hash, counting a null field
        // as 0. With every field null, the result is 0.
        int hashCode = (heightText != null ? heightText.hashCode() : 0) * 31;
        String distanceText = this.distanceText;
        int hashCode2 = (hashCode + (distanceText != null ? distanceText.hashCode() : 0)) * 31;
        String toilet = this.toilet;
        int hashCode3 = (hashCode2 + (toilet != null ? toilet.hashCode() : 0)) * 31;
        String stationText = this.stationText;
        int hashCode4 = (hashCode3 + (stationText != null ? stationText.hashCode() : 0)) * 31;
        String busStopText = this.busStopText;
        int hashCode5 = (hashCode4 + (busStopText != null ? busStopText.hashCode() : 0)) * 31;
        String description = this.description;
        return hashCode5 + (description != null ? description.hashCode() : 0);
    }
}
