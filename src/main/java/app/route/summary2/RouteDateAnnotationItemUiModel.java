/*
 * Value holder for a date notice row: the message text and a flag for the re-search button, with
 * equality, hashing and a string form over both.
 */
package app.route.summary2;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDateAnnotationItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText mainText;
    public final boolean showResearchButton;

    public static final class Companion {
    }

    public RouteDateAnnotationItemUiModel(UiText mainText, boolean showResearchButton) {
        this.mainText = mainText;
        this.showResearchButton = showResearchButton;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteDateAnnotationItemUiModel)) {
            return false;
        }
        RouteDateAnnotationItemUiModel routeDateAnnotationItemUiModel = (RouteDateAnnotationItemUiModel) other;
        if (!Intrinsics.areEqual(this.mainText, routeDateAnnotationItemUiModel.mainText)) {
            return false;
        }
        if (this.showResearchButton != routeDateAnnotationItemUiModel.showResearchButton) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // hashCode calls mainText.hashCode(), so mainText must be non-null;
        // RouteDateAnnotationItemModelFactory always passes a new resource text.
        int hashCode = this.mainText.hashCode() * 31;
        // For example, a text that hashes to 10 with the button shown gives 10 * 31 + 1 = 311.
        return hashCode + (this.showResearchButton ? 1 : 0);
    }

    public String toString() {
        UiText uiText = this.mainText;
        boolean showResearchButton = this.showResearchButton;
        return "RouteDateAnnotationItemUiModel(mainText=" + uiText + ", showResearchButton=" + showResearchButton + ")";
    }
}
