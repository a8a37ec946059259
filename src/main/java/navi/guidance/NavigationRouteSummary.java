/*
 * Wraps one search-section parameter in a value object whose equality, hash and string form all
 * come from that parameter alone.
 */
package navi.guidance;

import app.navigation.model.SearchSection;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouteSummary {
    public static final Companion Companion = new Companion();
    public final SearchSection<?> routeSectionParameter;

    public NavigationRouteSummary(SearchSection<?> routeSectionParameter) {
        this.routeSectionParameter = routeSectionParameter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigationRouteSummary)) {
            return false;
        }
        NavigationRouteSummary other = (NavigationRouteSummary) o;
        if (!Intrinsics.areEqual(routeSectionParameter, other.routeSectionParameter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the parameter's own hash, consistent with equals, which compares only that field.
        return routeSectionParameter.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationRouteSummary(routeSectionParameter=" + routeSectionParameter + ")";
    }

    public static final class Companion {}
}
