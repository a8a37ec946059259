/*
 * Immutable holder for a fare label, an icon resource id and an optional detail text. It defines
 * no equals or hashCode, so instances compare by identity.
 */
package app.route.summary2;

import app.text.UiText;

public final class RouteSummaryFareUiModel {
    public static final Companion Companion = new Companion();
    public final UiText label;
    public final int iconResId;
    public final UiText detail;

    public RouteSummaryFareUiModel(UiText label, int iconResId, UiText detail) {
        this.label = label;
        this.iconResId = iconResId;
        this.detail = detail;
    }

    public static final class Companion {
    }

}
