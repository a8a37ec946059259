/*
 * Value holder with final fields that bundles int-keyed section data sets, int-keyed navigation
 * routes and the current route summary. Equality, hash and text form are all derived from these
 * three fields, in that order.
 */
package app.dravetia;

import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import androidx.collection.SparseArrayCompat;
import kotlin.jvm.internal.Intrinsics;
import navi.guidance.NavigationRoute;

public final class DraveTiaParameter {
    public final SparseArrayCompat<SectionDataSet> draveTiaSectionDataSets;
    public final SparseArrayCompat<NavigationRoute> navigationRoutes;
    public final RouteSummary<RouteSummaryMove> currentRouteSummary;

    public DraveTiaParameter(SparseArrayCompat<SectionDataSet> draveTiaSectionDataSets, SparseArrayCompat<NavigationRoute> navigationRoutes, RouteSummary<? extends RouteSummaryMove> currentRouteSummary) {
        this.draveTiaSectionDataSets = draveTiaSectionDataSets;
        this.navigationRoutes = navigationRoutes;
        // The unchecked cast drops the wildcard so the field can be typed
        // RouteSummary<RouteSummaryMove>. Because of erasure it has no effect at runtime.
        this.currentRouteSummary = (RouteSummary<RouteSummaryMove>) currentRouteSummary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraveTiaParameter)) {
            return false;
        }
        DraveTiaParameter draveTiaParameter = (DraveTiaParameter) other;
        // Intrinsics.areEqual accepts nulls on both sides and otherwise defers to each field's own
        // equals.
        if (!Intrinsics.areEqual(this.draveTiaSectionDataSets, draveTiaParameter.draveTiaSectionDataSets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationRoutes, draveTiaParameter.navigationRoutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentRouteSummary, draveTiaParameter.currentRouteSummary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (sets * 31 + routes) * 31 + summary. Each field's hashCode is called directly,
        // so all three must be non-null here.
        return this.currentRouteSummary.hashCode() + (((this.navigationRoutes.hashCode() + (this.draveTiaSectionDataSets.hashCode() * 31)) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder();
        r.append("DraveTiaParameter(draveTiaSectionDataSets=");
        r.append(this.draveTiaSectionDataSets);
        r.append(", navigationRoutes=");
        r.append(this.navigationRoutes);
        r.append(", currentRouteSummary=");
        r.append(this.currentRouteSummary);
        r.append(")");
        return r.toString();
    }
}
