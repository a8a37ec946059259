/*
 * Value holder for an annotation row: a required main text and an optional end text, with
 * equality, hash and string forms over both fields.
 */
package app.route.summary2;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class RouteAnnotationItemUiModel {
    public final UiText endText;
    public final UiText mainText;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteAnnotationItemUiModel)) {
            return false;
        }
        RouteAnnotationItemUiModel routeAnnotationItemUiModel = (RouteAnnotationItemUiModel) other;
        if (!Intrinsics.areEqual(this.mainText, routeAnnotationItemUiModel.mainText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endText, routeAnnotationItemUiModel.endText)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is mainText's hash times 31, plus endText's hash, or plus 0 when endText is
        // null, so equal models always hash alike.
        int i = this.mainText.hashCode() * 31;
        UiText uiText = this.endText;
        return i + (uiText == null ? 0 : uiText.hashCode());
    }

    public String toString() {
        return "RouteAnnotationItemUiModel(mainText=" + this.mainText + ", endText=" + this.endText + ')';
    }

    public RouteAnnotationItemUiModel(UiText mainText, UiText endText) {
        Intrinsics.checkNotNullParameter(mainText, "mainText");
        this.mainText = mainText;
        this.endText = endText;
    }
}
