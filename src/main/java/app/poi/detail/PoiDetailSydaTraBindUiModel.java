/*
 * An immutable value made of the two label flags and an optional visiting label model, built by
 * InitSydaTraContinuation and published through sydaTraBindUiModel. equals and hashCode cover all
 * three fields, so two results built from the same inputs compare equal. The companion holds
 * nothing.
 */
package app.poi.detail;

import app.sydatra.visiting.VisitingLabelUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSydaTraBindUiModel {
    public static final BindUiModelCompanion Companion = new BindUiModelCompanion();
    /**
     * Comes from isAllDone on the customer's visiting list.
     */
    public final boolean showFirstVisitLabel;
    /**
     * True only when the customer memo is non-null and non-empty.
     */
    public final boolean showHasCustomerMemoLabel;
    /**
     * Null when the upcoming-visit count is zero, and Intrinsics.areEqual treats two nulls as
     * equal.
     */
    public final VisitingLabelUiModel visitingLabelUiModel;

    public PoiDetailSydaTraBindUiModel(boolean showFirstVisitLabel, boolean showHasCustomerMemoLabel, VisitingLabelUiModel visitingLabelUiModel) {
        this.showFirstVisitLabel = showFirstVisitLabel;
        this.showHasCustomerMemoLabel = showHasCustomerMemoLabel;
        this.visitingLabelUiModel = visitingLabelUiModel;
    }

    @Override
    public final String toString() {
        boolean showFirstVisitLabel = this.showFirstVisitLabel;
        boolean showHasCustomerMemoLabel = this.showHasCustomerMemoLabel;
        VisitingLabelUiModel visitingLabelUiModel = this.visitingLabelUiModel;
        return "PoiDetailSydaTraCustomerDetailBindUiModel(showFirstVisitLabel=" + showFirstVisitLabel + ", showHasCustomerMemoLabel=" + showHasCustomerMemoLabel + ", visitingLabelUiModel=" + visitingLabelUiModel + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailSydaTraBindUiModel)) {
            return false;
        }
        PoiDetailSydaTraBindUiModel poiDetailSydaTraBindUiModel = (PoiDetailSydaTraBindUiModel) obj;
        if (this.showFirstVisitLabel != poiDetailSydaTraBindUiModel.showFirstVisitLabel) {
            return false;
        }
        if (this.showHasCustomerMemoLabel != poiDetailSydaTraBindUiModel.showHasCustomerMemoLabel) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.visitingLabelUiModel, (Object) poiDetailSydaTraBindUiModel.visitingLabelUiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0, a null label counts as 0, and the parts are combined with
        // the 31 multiplier.
        int i = (this.showFirstVisitLabel ? 1 : 0) * 31;
        int memoLabelHash = (i + (this.showHasCustomerMemoLabel ? 1 : 0)) * 31;
        VisitingLabelUiModel visitingLabelUiModel = this.visitingLabelUiModel;
        return memoLabelHash + (visitingLabelUiModel == null ? 0 : visitingLabelUiModel.hashCode());
    }

    public static final class BindUiModelCompanion {
        public BindUiModelCompanion() {
        }
    }
}
