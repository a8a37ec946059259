/*
 * Immutable display state for the timetable filter bar. It holds a flag for each label, the
 * selected link ids text, and an icon derived from isFiltering. equals, hashCode and toString
 * cover the six constructor values and leave out icon, which can be recomputed from isFiltering,
 * so two equal models always show the same icon.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.R;

import app.text.DrawableValue;
import app.text.ColorValue;
import kotlin.jvm.internal.Intrinsics;

public final class FilterUiModel {
    public static final FilterUiModelCompanion Companion = new FilterUiModelCompanion();

    /**
     * Derived in the constructor and excluded from equality.
     */
    public final DrawableValue icon;
    public final boolean isFiltering;
    public final boolean showDestinationsLabel;
    public final boolean showLinksLabel;
    public final boolean showOnlyFirstDepartureLabel;
    public final boolean showTrainTypesLabel;
    /**
     * Must be non-null, because hashCode calls hashCode on it directly. equals, by contrast, would
     * tolerate null.
     */
    public final String selectedLinkIds;

    public static final class FilterUiModelCompanion {
    }

    public FilterUiModel(boolean isFiltering, boolean showLinksLabel, boolean showOnlyFirstDepartureLabel, boolean showTrainTypesLabel, boolean showDestinationsLabel, String selectedLinkIds) {
        this.isFiltering = isFiltering;
        this.showLinksLabel = showLinksLabel;
        this.showOnlyFirstDepartureLabel = showOnlyFirstDepartureLabel;
        this.showTrainTypesLabel = showTrainTypesLabel;
        this.showDestinationsLabel = showDestinationsLabel;
        this.selectedLinkIds = selectedLinkIds;
        // When filtering, uses ic_filter tinted with the colorPrimary attribute. Otherwise it uses
        // ic_filter_non_selected tinted with colorOnSurfaceSecond.
        this.icon = isFiltering ? DrawableValue.Companion.create(R.drawable.ic_filter, new ColorValue.AttributeColor(R.attr.colorPrimary)) : DrawableValue.Companion.create(R.drawable.ic_filter_non_selected, new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond));
    }

    public final String toString() {
        boolean isFiltering = this.isFiltering;
        boolean showLinksLabel = this.showLinksLabel;
        boolean showOnlyFirstDepartureLabel = this.showOnlyFirstDepartureLabel;
        boolean showTrainTypesLabel = this.showTrainTypesLabel;
        boolean showDestinationsLabel = this.showDestinationsLabel;
        String selectedLinkIds = this.selectedLinkIds;
        // Produces text such as "MultiLinkTimetableFilterUiModel(isFiltering=true,
        // showLinksLabel=false, showOnlyFirstDepartureLabel=false, showTrainTypesLabel=true,
        // showDestinationsLabel=false, selectedLinkIds=<text>)".
        StringBuilder builder = new StringBuilder().append("MultiLinkTimetableFilterUiModel(isFiltering=").append(isFiltering).append(", showLinksLabel=").append(showLinksLabel).append(", showOnlyFirstDepartureLabel=");
        builder.append(showOnlyFirstDepartureLabel).append(", showTrainTypesLabel=").append(showTrainTypesLabel).append(", showDestinationsLabel=");
        builder.append(showDestinationsLabel);
        builder.append(", selectedLinkIds=");
        builder.append(selectedLinkIds);
        builder.append(")");
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterUiModel)) {
            return false;
        }
        FilterUiModel filterUiModel = (FilterUiModel) obj;
        // Compares the five flags directly and the text with areEqual. Any single difference makes
        // the models unequal.
        if (this.isFiltering != filterUiModel.isFiltering || this.showLinksLabel != filterUiModel.showLinksLabel || this.showOnlyFirstDepartureLabel != filterUiModel.showOnlyFirstDepartureLabel || this.showTrainTypesLabel != filterUiModel.showTrainTypesLabel || this.showDestinationsLabel != filterUiModel.showDestinationsLabel || !Intrinsics.areEqual(this.selectedLinkIds, filterUiModel.selectedLinkIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean isFiltering = this.isFiltering;
        // Each flag adds 1 or 0, and the running total is multiplied by 31 after every flag. The
        // text's hash h is added last without a multiplication. With all flags true, the steps are
        // 31, 992, 30783, 954304, then (954304+1)*31 = 29583455, so the result is h + 29583455.
        int isFilteringHash = isFiltering ? 1 : 0;
        int result = isFilteringHash * 31;
        boolean showLinksLabel = this.showLinksLabel;
        int showLinksLabelHash = showLinksLabel ? 1 : 0;
        int result2 = (result + showLinksLabelHash) * 31;
        boolean showOnlyFirstDepartureLabel = this.showOnlyFirstDepartureLabel;
        int showOnlyFirstDepartureLabelHash = showOnlyFirstDepartureLabel ? 1 : 0;
        int result3 = (result2 + showOnlyFirstDepartureLabelHash) * 31;
        boolean showTrainTypesLabel = this.showTrainTypesLabel;
        int showTrainTypesLabelHash = showTrainTypesLabel ? 1 : 0;
        int result4 = (result3 + showTrainTypesLabelHash) * 31;
        boolean showDestinationsLabel = this.showDestinationsLabel;
        return this.selectedLinkIds.hashCode() + ((result4 + (showDestinationsLabel ? 1 : 0)) * 31);
    }
}
