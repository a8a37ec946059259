/*
 * Immutable value of three display texts for a highway toll row: a title, an optional subtext and
 * a fare text. It is compared by value. The hashCode shows which of the three may be null.
 */
package app.route.ui;

import java.util.Objects;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class RouteHighwayTollInfoItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText title;
    public final UiText subtext;
    public final UiText fareText;

    public RouteHighwayTollInfoItemUiModel(UiText title, UiText uiText, UiText uiText2) {
        this.title = title;
        this.subtext = uiText;
        this.fareText = uiText2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteHighwayTollInfoItemUiModel)) {
            return false;
        }
        RouteHighwayTollInfoItemUiModel other2 = (RouteHighwayTollInfoItemUiModel) other;
        if (!Intrinsics.areEqual(this.title, other2.title) || !Intrinsics.areEqual(this.subtext, other2.subtext) || !Intrinsics.areEqual(this.fareText, other2.fareText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Title and fareText are dereferenced directly, so both must be non-null before hashing.
        // Subtext goes through Objects.hashCode, so it may be null and then counts as 0.
        int result = this.title.hashCode() * 31;
        int combined = (result + Objects.hashCode(this.subtext)) * 31;
        // Unlike the steps before it, the fare hash is added last without a further multiplication
        // by 31.
        return this.fareText.hashCode() + combined;
    }

    @Override
    public String toString() {
        UiText uiText = this.title;
        UiText uiText2 = this.subtext;
        UiText uiText3 = this.fareText;
        return new StringBuilder("RouteHighwayTollInfoItemUiModel(title=").append(uiText).append(", subtext=").append(uiText2).append(", fareText=").append(uiText3)
                .append(")").toString();
    }

    public static final class Companion {
    }
}
