/*
 * Immutable value that pairs an indoor-map description with a flag for whether to show it,
 * compared and hashed by both fields.
 */
package app.routedetail.indoor;

import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailIndoorMapImageInputUiModel {
    public static final RouteDetailIndoorMapImageInputUiModelCompanion Companion = new RouteDetailIndoorMapImageInputUiModelCompanion();

    public final String description;

    public final boolean showDescription;

    public static final class RouteDetailIndoorMapImageInputUiModelCompanion {
    }

    /**
     * RouteDetailIndoorMapViewModel sets showDescription to whether the description is non-empty.
     */
    public RouteDetailIndoorMapImageInputUiModel(String description, boolean showDescription) {
        this.description = description;
        this.showDescription = showDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDetailIndoorMapImageInputUiModel)) {
            return false;
        }
        RouteDetailIndoorMapImageInputUiModel routeDetailIndoorMapImageInputUiModel = (RouteDetailIndoorMapImageInputUiModel) obj;
        // Intrinsics.areEqual is null-safe, so two null descriptions count as equal here.
        if (!Intrinsics.areEqual(this.description, routeDetailIndoorMapImageInputUiModel.description) || this.showDescription != routeDetailIndoorMapImageInputUiModel.showDescription) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the description hash times 31, plus 1 when showDescription is true and 0
        // otherwise. For "ab" with the flag set: 3105 × 31 + 1 = 96256. description must be
        // non-null at this point.
        int hashCode = this.description.hashCode() * 31;
        boolean z = this.showDescription;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "RouteDetailIndoorMapImageInputUiModel(description=" + this.description + ", showDescription=" + this.showDescription + ")";
    }
}
