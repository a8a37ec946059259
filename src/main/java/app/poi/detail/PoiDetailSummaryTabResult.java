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

    public PoiDetailSummaryTabResult(PoiDetail poiDetail2, boolean z5, SydaTraCustomerDetail sydaTraCustomerDetail2) {
        Intrinsics.checkNotNullParameter(poiDetail2, "poiDetail");
        this.poiDetail = poiDetail2;
        this.shouldShowHouseLayerInductionBanner = z5;
        this.sydaTraCustomerDetail = sydaTraCustomerDetail2;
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
        // Hash is (h(poiDetail)*31 + flag)*31 + h(customer detail), where flag is 1 for true and a
        // null customer detail counts as 0. Example: h=2, flag true, customer detail null gives
        // (62+1)*31 = 1953.
        int hashCode = ((this.poiDetail.hashCode() * 31) + (this.shouldShowHouseLayerInductionBanner ? 1 : 0)) * 31;
        SydaTraCustomerDetail sydaTraCustomerDetail2 = this.sydaTraCustomerDetail;
        return hashCode + (sydaTraCustomerDetail2 == null ? 0 : sydaTraCustomerDetail2.hashCode());
    }

    @Override
    public final String toString() {
        PoiDetail poiDetail2 = this.poiDetail;
        boolean z5 = this.shouldShowHouseLayerInductionBanner;
        SydaTraCustomerDetail sydaTraCustomerDetail2 = this.sydaTraCustomerDetail;
        return "PoiDetailSummaryTabResult(poiDetail=" + poiDetail2 + ", shouldShowHouseLayerInductionBanner=" + z5 + ", sydaTraCustomerDetail=" + sydaTraCustomerDetail2 + ")";
    }
}
