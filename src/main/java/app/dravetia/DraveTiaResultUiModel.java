/*
 * Immutable value holding the view data for one route section: the map of every section's data
 * set, the section picked for display, the route summary and an optional navigation route.
 * Equality, hashing and the text form are all built field by field. UpdateDraveTiaPageAction
 * stores instances in a MutableStateFlow, so a new instance equal to the current one is not
 * emitted again.
 */
package app.dravetia;

import androidx.collection.SparseArrayCompat;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import navi.guidance.NavigationRoute;
import kotlin.jvm.internal.Intrinsics;

public final class DraveTiaResultUiModel {

    public static final Companion Companion = new Companion();
    public final SparseArrayCompat<SectionDataSet> sectionDataSetMap;
    public final SectionDataSet targetSectionDataSet;
    public final RouteSummary<RouteSummaryMove> summary;
    public final NavigationRoute navigationRoute;

    /**
     * Only summary is null-checked at runtime; the other arguments are stored as given. The
     * summary's wildcard type is cast to the exact RouteSummaryMove type. The cast is unchecked
     * and has no runtime cost because generics are erased.
     */
    public DraveTiaResultUiModel(SparseArrayCompat<SectionDataSet> sectionDataSetMap, SectionDataSet targetSectionDataSet, RouteSummary<? extends RouteSummaryMove> summary, NavigationRoute navigationRoute) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.sectionDataSetMap = sectionDataSetMap;
        this.targetSectionDataSet = targetSectionDataSet;
        this.summary = (RouteSummary<RouteSummaryMove>) summary;
        this.navigationRoute = navigationRoute;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DraveTiaResultUiModel)) {
            return false;
        }
        DraveTiaResultUiModel draveTiaResultUiModel = (DraveTiaResultUiModel) object;
        if (!Intrinsics.areEqual(this.sectionDataSetMap, draveTiaResultUiModel.sectionDataSetMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetSectionDataSet, draveTiaResultUiModel.targetSectionDataSet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, draveTiaResultUiModel.summary)) {
            return false;
        }

        return Intrinsics.areEqual(this.navigationRoute, draveTiaResultUiModel.navigationRoute);
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 in declaration order. Only navigationRoute is
        // allowed to be null here, and a null route contributes 0.
        int result = this.sectionDataSetMap.hashCode() * 31;
        result = (this.targetSectionDataSet.hashCode() + result) * 31;
        result = (this.summary.hashCode() + result) * 31;
        return result + (this.navigationRoute == null ? 0 : this.navigationRoute.hashCode());
    }

    @Override
    public final String toString() {
        return "DraveTiaResultUiModel(sectionDataSetMap=" + this.sectionDataSetMap + ", targetSectionDataSet=" + this.targetSectionDataSet + ", summary=" + this.summary + ", navigationRoute=" + this.navigationRoute + ")";
    }

    /**
     * Empty holder; UpdateDraveTiaPageAction only null-checks it.
     */
    public static final class Companion {
    }
}
