/*
 * Value model for one folder: its header texts and icons, the text for the map-showing row, and
 * the visitings listed under it. GroupedItemsBuilder turns these fields into rows, and
 * VisitRouteAction reads visitingUiModelList to build a route. Equality compares all seven fields.
 * hashCode folds the same fields in the same order, so the two stay consistent.
 */
package app.sydatra.daily;

import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FolderUiModel {
    public final DrawableValue folderIcon;
    public final UiText folderName;
    /**
     * May be null. hashCode counts a null here as 0, and the other fields are hashed without a
     * null check.
     */
    public final UiText firstVisitLabelText;
    public final UiText countText;
    public final DrawableValue disclosureIcon;
    public final UiText mapShowingText;
    /**
     * When this list is empty, GroupedItemsBuilder adds only the header row for the folder, with
     * no map-showing, add-all-via or visiting rows.
     */
    public final List<VisitingItemUiModel> visitingUiModelList;
    public static final Companion Companion = new Companion();

    public FolderUiModel(DrawableValue folderIcon, UiText folderName, UiText firstVisitLabelText, UiText countText, DrawableValue disclosureIcon, UiText mapShowingText, List<VisitingItemUiModel> visitingUiModelList) {
        this.folderIcon = folderIcon;
        this.folderName = folderName;
        this.firstVisitLabelText = firstVisitLabelText;
        this.countText = countText;
        this.disclosureIcon = disclosureIcon;
        this.mapShowingText = mapShowingText;
        this.visitingUiModelList = visitingUiModelList;
    }

    /**
     * Each step adds the next field's hash and multiplies by 31, with int overflow wrapping.
     * Example: if every hash is 1 and firstVisitLabelText is null, the result goes 31, 992, 30752,
     * 953343, 29554664, 916194615, and ends at 916194616.
     */
    @Override
    public final int hashCode() {
        int result = this.folderIcon.hashCode() * 31;
        result = (this.folderName.hashCode() + result) * 31;
        result = (result + (this.firstVisitLabelText == null ? 0 : this.firstVisitLabelText.hashCode())) * 31;
        result = (this.countText.hashCode() + result) * 31;
        result = (this.disclosureIcon.hashCode() + result) * 31;
        result = (this.mapShowingText.hashCode() + result) * 31;
        return this.visitingUiModelList.hashCode() + result;
    }

    @Override
    public final String toString() {

        // The printed name is SydaTraDailyFolderItemUiModel, not the class name.
        return "SydaTraDailyFolderItemUiModel(folderIcon=" + this.folderIcon + ", folderName=" + this.folderName + ", firstVisitLabelText=" + this.firstVisitLabelText + ", countText=" + this.countText + ", disclosureIcon=" + this.disclosureIcon + ", mapShowingText=" + this.mapShowingText + ", visitingUiModelList=" + this.visitingUiModelList + ")";

    }

    /**
     * Identity returns true at once; otherwise the other object must be a FolderUiModel and every
     * field must match. Intrinsics.areEqual treats two nulls as equal, which matters for
     * firstVisitLabelText.
     */
    @Override
    public final boolean equals(Object o) {

        if (this != o) {
            if (o instanceof FolderUiModel) {
                FolderUiModel other = (FolderUiModel)o;
                if (Intrinsics.areEqual(this.folderIcon, other.folderIcon) && Intrinsics.areEqual(this.folderName, other.folderName) && Intrinsics.areEqual(this.firstVisitLabelText, other.firstVisitLabelText) && Intrinsics.areEqual(this.countText, other.countText) && Intrinsics.areEqual(this.disclosureIcon, other.disclosureIcon) && Intrinsics.areEqual(this.mapShowingText, other.mapShowingText) && Intrinsics.areEqual(this.visitingUiModelList, other.visitingUiModelList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {

    }
}
