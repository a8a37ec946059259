/*
 * Immutable pair of an ad request and the traffic-map tab it targets. It has value-based equals,
 * hashCode and toString, so two models built from equal inputs compare equal.
 */
package app.ad.banner;

import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import trafficmap.model.TrafficMapTab;

/**
 * 広告Viewを表示するためのデータを保持するUiModel
 *
 * @param adRequest AdRequest
 * @param unitType  TrafficMapTab
 */
public final class AdBannerUiModel {
    public final AdRequest adRequest;
    public final TrafficMapTab unitType;

    public AdBannerUiModel(AdRequest adRequest, TrafficMapTab unitType) {
        // Only unitType is checked for null here; adRequest is stored as given.
        Intrinsics.checkNotNullParameter(unitType, "unitType");
        this.adRequest = adRequest;
        this.unitType = unitType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBannerUiModel)) {
            return false;
        }
        AdBannerUiModel other = (AdBannerUiModel) obj;
        if (!Intrinsics.areEqual(adRequest, other.adRequest)) {
            return false;
        }
        return unitType == other.unitType;
    }

    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier, matching the two fields that equals
        // compares.
        int hash = adRequest.hashCode() * 31;
        return unitType.hashCode() + hash;
    }

    public final String toString() {
        AdRequest adRequest = this.adRequest;
        TrafficMapTab unitType = this.unitType;
        return "AdBannerUiModel(adRequest=" + adRequest + ", unitType=" + unitType + ")";
    }
}
