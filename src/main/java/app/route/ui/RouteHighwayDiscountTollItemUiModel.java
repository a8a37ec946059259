/*
 * Holds the three texts of a highway discount toll row: the title, the condition subtext and the
 * fare text. RouteHighwayDiscountFareItem's lazy model creates it. equals compares all three
 * fields with Intrinsics.areEqual, and toString lists them in declaration order.
 */
package app.route.ui;

import app.core.EnumHelpers;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class RouteHighwayDiscountTollItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText title;
    public final UiText subtext;
    public final UiText fareText;

    public RouteHighwayDiscountTollItemUiModel(UiText title, UiText subtext, UiText fareText) {
        this.title = title;
        this.subtext = subtext;
        this.fareText = fareText;
    }

    @Override
    public final String toString() {
        UiText title = this.title;
        UiText subtext = this.subtext;
        UiText fareText = this.fareText;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteHighwayDiscountTollItemUiModel(title=");
        sb.append(title);
        sb.append(", subtext=");
        sb.append(subtext);
        sb.append(", fareText=");
        sb.append(fareText);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteHighwayDiscountTollItemUiModel)) {
            return false;
        }
        RouteHighwayDiscountTollItemUiModel routeHighwayDiscountTollItemUiModel = (RouteHighwayDiscountTollItemUiModel) obj;
        if (!Intrinsics.areEqual(this.title, routeHighwayDiscountTollItemUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtext, routeHighwayDiscountTollItemUiModel.subtext)) {
            return false;
        }
        return Intrinsics.areEqual(this.fareText, routeHighwayDiscountTollItemUiModel.fareText);
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 and the subtext are passed to EnumHelpers.combineHash together
        // with 31. The fare text hash is then added to that result. title and fareText are
        // dereferenced directly, so both must be non-null.
        return this.fareText.hashCode() + EnumHelpers.combineHash(this.subtext, this.title.hashCode() * 31, 31);
    }

    public static final class Companion {}
}
