package app.navigation.poi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Display texts for the trail detail screen; each field is either null or non-empty, never "".
 */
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
         * Turns "" into null and returns any other value unchanged: "" gives null, null gives
         * null, "abc" gives "abc".
         */
        public final String nullIfEmpty(String str) {
            if (str == null || (str.length() > 0)) {
                return str;
            }
            return null;
        }
    }

    public PoiMountainTrailDetailUiModel(String str, String str2, String str3, String str4, String str5, String str6) {
        this.heightText = str;
        this.distanceText = str2;
        this.toilet = str3;
        this.stationText = str4;
        this.busStopText = str5;
        this.description = str6;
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
        if (!Intrinsics.areEqual(this.heightText, poiMountainTrailDetailUiModel.heightText) || !Intrinsics.areEqual(this.distanceText, poiMountainTrailDetailUiModel.distanceText) || !Intrinsics.areEqual(this.toilet, poiMountainTrailDetailUiModel.toilet) || !Intrinsics.areEqual(this.stationText, poiMountainTrailDetailUiModel.stationText) || !Intrinsics.areEqual(this.busStopText, poiMountainTrailDetailUiModel.busStopText) || !Intrinsics.areEqual(this.description, poiMountainTrailDetailUiModel.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.heightText;
        // Each step multiplies the running total by 31 before adding the next field.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.distanceText;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.toilet;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.stationText;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.busStopText;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.description;
        return hashCode5 + (str6 != null ? str6.hashCode() : 0);
    }
}
