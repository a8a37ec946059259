/*
 * Immutable value for one list row: title, start time text and original route sections. It has
 * value equality so list diffing can compare rows by content, and equals, hashCode and toString
 * all cover the same three fields.
 */
package transportation.originalroute.ui;

import app.text.UiText;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalRouteListItemUiModel {

    /**
     * Never null, because the constructor runs Kotlin's parameter null check before assigning it.
     */
    public final String titleText;
    public final UiText startTimeText;
    public final List<OriginalRouteSection> originalRouteSections;
    public static final Companion Companion = new Companion();

    public OriginalRouteListItemUiModel(String titleText, UiText startTimeText, List<? extends OriginalRouteSection> originalRouteSections) {
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        this.titleText = titleText;
        this.startTimeText = startTimeText;
        // The cast only narrows the wildcard type and stores the caller's list reference as is, so
        // later changes to that list also change equals and hashCode here.
        this.originalRouteSections = (List<OriginalRouteSection>) originalRouteSections;
    }

    public static final class Companion {

    }

    public int hashCode() {
        int titleHash = this.titleText.hashCode() * 31;
        int startTimeHash = this.startTimeText.hashCode();
        List<OriginalRouteSection> sections = this.originalRouteSections;
        // Uses a 31-multiplier fold, ((title*31)+startTime)*31+sections, where a null section list
        // adds 0.
        return ((titleHash + startTimeHash) * 31) + (sections != null ? sections.hashCode() : 0);
    }

    public String toString() {
        return "OriginalRouteListItemUiModel(titleText=" + this.titleText + ", startTimeText=" + this.startTimeText + ", originalRouteSections=" + this.originalRouteSections + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalRouteListItemUiModel)) {
            return false;
        }
        OriginalRouteListItemUiModel other = (OriginalRouteListItemUiModel) obj;
        return Intrinsics.areEqual(this.titleText, other.titleText) && Intrinsics.areEqual(this.startTimeText, other.startTimeText) && Intrinsics.areEqual(this.originalRouteSections, other.originalRouteSections);
    }

}
