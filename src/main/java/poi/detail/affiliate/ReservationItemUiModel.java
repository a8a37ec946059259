/*
 * Display model for the reservation button holding its icon and title string resource; equality
 * and hashing use both fields, following the Kotlin data-class scheme.
 */
package poi.detail.affiliate;

import app.text.DrawableValue;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationItemUiModel{
    public static final Companion Companion = new Companion();
    public final DrawableValue icon;
    /**
     * String resource id of the button title.
     */
    public final int textRes;

    public static final class Companion{
    }

    public ReservationItemUiModel(DrawableValue drawableValue, int textRes) {
        this.icon = drawableValue;
        this.textRes = textRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationItemUiModel)) {
            return false;
        }
        ReservationItemUiModel poiDetailAffiliateMarketPlaceReservationItemUiModel = (ReservationItemUiModel) other;
        if (!Intrinsics.areEqual(this.icon, poiDetailAffiliateMarketPlaceReservationItemUiModel.icon)) {
            return false;
        }
        return this.textRes == poiDetailAffiliateMarketPlaceReservationItemUiModel.textRes;
    }

    @Override
    public final int hashCode() {
        // Computed as icon hash * 31 plus the textRes hash; e.g. icon hash 2 and textRes 5 give
        // 67. A null icon makes this throw.
        return Integer.hashCode(this.textRes) + (this.icon.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PoiDetailAffiliateMarketPlaceReservationItemUiModel(icon=" + this.icon + ", textRes=" + this.textRes + ")";
    }
}
