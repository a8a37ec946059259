/*
 * An immutable snapshot of the search result screen: the result list, the selected tab's type, the
 * membership plan and whether a premium icon should show. equals compares all four values, the
 * list by its own equals and the tab and plan by reference. hashCode combines the same four in the
 * same order, so equal models hash alike.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;

import app.result.MembershipPlan;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PoiSearchResultUiModel {

    public static final UiModelCompanion Companion = new UiModelCompanion();

    public final List<Poi> resultItems;
    public final PoiResultType currentTabType;
    public final MembershipPlan memberType;
    public final boolean shouldShowPremiumIcon;

    public PoiSearchResultUiModel(List<? extends Poi> list, PoiResultType poiResultType, MembershipPlan memberType, boolean z) {
        Intrinsics.checkNotNullParameter(list, "resultItems");
        Intrinsics.checkNotNullParameter(poiResultType, "currentTabType");
        // Stores the caller's list; the cast only narrows the declared element type.
        this.resultItems = (List<Poi>) list;
        this.currentTabType = poiResultType;
        this.memberType = memberType;
        this.shouldShowPremiumIcon = z;
    }

    public static final class UiModelCompanion {

    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiSearchResultUiModel)) {
            return false;
        }
        PoiSearchResultUiModel poiSearchResultUiModel = (PoiSearchResultUiModel) obj;
        if (!Intrinsics.areEqual(this.resultItems, poiSearchResultUiModel.resultItems)) {
            return false;
        }
        // Reference comparison, so two models match only when they hold the very same tab and plan
        // instances.
        if (this.currentTabType != poiSearchResultUiModel.currentTabType) {
            return false;
        }
        if (this.memberType != poiSearchResultUiModel.memberType) {
            return false;
        }
        if (this.shouldShowPremiumIcon != poiSearchResultUiModel.shouldShowPremiumIcon) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with the multiplier 31: ((list*31 + tab)*31 + plan)*31, before adding
        // the flag.
        int hashCode = ((((this.resultItems.hashCode() * 31) + this.currentTabType.hashCode()) * 31) + this.memberType.hashCode()) * 31;
        boolean z = this.shouldShowPremiumIcon;
        // The flag adds 1 when true and 0 when false. For example, two models that differ only in
        // the flag have hashes one apart.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    public String toString() {
        return "PoiSearchResultResultUiModel(resultItems=" + this.resultItems + ", currentTabType=" + this.currentTabType + ", memberType=" + this.memberType + ", shouldShowPremiumIcon=" + this.shouldShowPremiumIcon + ")";
    }
}
