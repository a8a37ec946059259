/*
 * Value shown on one original-route card: the title, the formatted start time and the route's
 * sections, which may be null. Equality covers all three fields, so card diffs catch any change.
 */
package app.timetable3;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TopOriginalRouteCardItemUiModel {
    public static final Companion Companion = new Companion();
    public final String titleText;
    public final UiText startTimeText;
    public final List<OriginalRouteSection> originalRouteSections;

    public static final class Companion {
    }

    public TopOriginalRouteCardItemUiModel(String str, UiText uiText, List<? extends OriginalRouteSection> list) {
        // Only the title is null-checked here; the sections list may be null, in which case it
        // counts as hash 0 and is compared null-safely.
        Intrinsics.checkNotNullParameter(str, "titleText");
        this.titleText = str;
        this.startTimeText = uiText;
        this.originalRouteSections = (List<OriginalRouteSection>) list;
    }

    public int hashCode() {
        int i;
        // Example: a title hash of 2, a start time hash of 3 and null sections give (2 * 31 + 3) *
        // 31 + 0 = 2015.
        int hashCode = (this.startTimeText.hashCode() + (this.titleText.hashCode() * 31)) * 31;
        List<OriginalRouteSection> list = this.originalRouteSections;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TimetableTopOriginalRouteCardItemUiModel(titleText=");
        sb.append(this.titleText);
        sb.append(", startTimeText=");
        sb.append(this.startTimeText);
        sb.append(", originalRouteSections=");
        sb.append(this.originalRouteSections);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopOriginalRouteCardItemUiModel)) {
            return false;
        }
        TopOriginalRouteCardItemUiModel topOriginalRouteCardItemUiModel = (TopOriginalRouteCardItemUiModel) obj;
        return Intrinsics.areEqual(this.titleText, topOriginalRouteCardItemUiModel.titleText) && Intrinsics.areEqual(this.startTimeText, topOriginalRouteCardItemUiModel.startTimeText) && Intrinsics.areEqual(this.originalRouteSections, topOriginalRouteCardItemUiModel.originalRouteSections);
    }
}
