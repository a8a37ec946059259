/*
 * Immutable value carrying the loaded POI detail for the summary tab, whether the house layer
 * induction banner should be shown, and optional customer details. The constructor rejects a null
 * poiDetail, so hashCode can call poiDetail.hashCode() without a null check.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of the summary tab. poiDetail is required; sydaTraCustomerDetail may be null. Equality
 * and hashing cover all three fields.
 */
public final class PoiDetailSummaryTabResult {
    public final SydaTraCustomerDetail sydaTraCustomerDetail;
    public final PoiDetail poiDetail;
    public final boolean shouldShowHouseLayerInductionBanner;

    public PoiDetailSummaryTabResult(PoiDetail poiDetail, boolean shouldShowHouseLayerInductionBanner, SydaTraCustomerDetail sydaTraCustomerDetail) {
        // A null poiDetail fails here at construction instead of later inside hashCode.
        Intrinsics.checkNotNullParameter(poiDetail, "poiDetail");
        this.poiDetail = poiDetail;
        this.shouldShowHouseLayerInductionBanner = shouldShowHouseLayerInductionBanner;
        this.sydaTraCustomerDetail = sydaTraCustomerDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailSummaryTabResult)) {
            return false;
        }
        PoiDetailSummaryTabResult poiDetailSummaryTabResult = (PoiDetailSummaryTabResult) obj;
        if (!Intrinsics.areEqual(this.poiDetail, poiDetailSummaryTabResult.poiDetail) || this.shouldShowHouseLayerInductionBanner != poiDetailSummaryTabResult.shouldShowHouseLayerInductionBanner || !Intrinsics.areEqual(this.sydaTraCustomerDetail, poiDetailSummaryTabResult.sydaTraCustomerDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The banner contributes 1 or 0; for example a poiDetail hash of 2 with the banner true
        // gives (2*31+1)*31 = 1953 before the customer detail hash is added.
        int hashCode = ((this.poiDetail.hashCode() * 31) + (this.shouldShowHouseLayerInductionBanner ? 1 : 0)) * 31;
        SydaTraCustomerDetail sydaTraCustomerDetail = this.sydaTraCustomerDetail;
        // A null sydaTraCustomerDetail adds 0, so the example above with no customer detail hashes
        // to exactly 1953.
        return hashCode + (sydaTraCustomerDetail == null ? 0 : sydaTraCustomerDetail.hashCode());
    }

    @Override
    public final String toString() {
        PoiDetail poiDetail = this.poiDetail;
        boolean shouldShowHouseLayerInductionBanner = this.shouldShowHouseLayerInductionBanner;
        SydaTraCustomerDetail sydaTraCustomerDetail = this.sydaTraCustomerDetail;
        // A null customer detail prints as the text null.
        return "PoiDetailSummaryTabResult(poiDetail=" + poiDetail + ", shouldShowHouseLayerInductionBanner=" + shouldShowHouseLayerInductionBanner + ", sydaTraCustomerDetail=" + sydaTraCustomerDetail + ")";
    }
}
