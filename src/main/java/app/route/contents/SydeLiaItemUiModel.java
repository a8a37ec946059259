/*
 * Immutable display model of one stop row. The constructor stores twelve input values and derives
 * five visibility flags from them: time, departure time, door side, congestion, and the info area
 * that holds door side and congestion. Equality, hash and string form cover only the twelve
 * inputs, because the flags follow from them.
 */
package app.route.contents;



import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class SydeLiaItemUiModel {
    public static final Companion Companion = new Companion();
    public final String nodeName;
    public final String arrivalTimeText;
    public final String departureTimeText;
    public final ColorValue arrivalLineColor;
    public final ColorValue departureLineColor;
    public final UiText congestionText;
    public final Integer congestionIconRes;
    public final UiText doorSideText;
    public final boolean isFirstItem;
    public final boolean isLastItem;
    public final boolean isOutsideSection;
    public final boolean clickable;
    /**
     * Each of the five flags below is set only in the constructor.
     */
    public final boolean isTimeVisible;
    public final boolean isDepartureTimeVisible;
    public final boolean isDoorSideVisible;
    public final boolean isCongestionVisible;
    public final boolean isInfoVisible;

    public static final class Companion {
    }

    /**
     * Only nodeName is checked. The other references may be null, except the two line colors,
     * which hashCode dereferences.
     */
    public SydeLiaItemUiModel(String nodeName, String arrivalTimeText, String departureTimeText,
            ColorValue arrivalLineColor, ColorValue departureLineColor, UiText congestionText,
            Integer congestionIconRes, UiText doorSideText, boolean isFirstItem, boolean isLastItem,
            boolean isOutsideSection, boolean clickable) {
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        this.nodeName = nodeName;
        this.arrivalTimeText = arrivalTimeText;
        this.departureTimeText = departureTimeText;
        this.arrivalLineColor = arrivalLineColor;
        this.departureLineColor = departureLineColor;
        this.congestionText = congestionText;
        this.congestionIconRes = congestionIconRes;
        this.doorSideText = doorSideText;
        this.isFirstItem = isFirstItem;
        this.isLastItem = isLastItem;
        this.isOutsideSection = isOutsideSection;
        this.clickable = clickable;
        // Shown when either time exists. For example, a first station with only a departure time
        // still shows the time area.
        this.isTimeVisible = arrivalTimeText != null || departureTimeText != null;
        // The departure time is shown only when it exists and differs from the arrival text. Equal
        // strings show a single time. A null arrival with a departure shows it. A null departure
        // hides it whatever the arrival is.
        this.isDepartureTimeVisible = !Intrinsics.areEqual(departureTimeText, arrivalTimeText)
                && departureTimeText != null;
        // Rows outside the section hide door side and congestion whatever data they have.
        // Congestion keys on the icon, not the text; the initializer sets both null or both
        // non-null.
        boolean doorSideVisible = !isOutsideSection && doorSideText != null;
        this.isDoorSideVisible = doorSideVisible;
        boolean congestionVisible = !isOutsideSection && congestionIconRes != null;
        this.isCongestionVisible = congestionVisible;
        // The info area is shown if either piece inside it is shown. For example, door side only,
        // inside the section, still shows it.
        this.isInfoVisible = congestionVisible || doorSideVisible;
    }

    /**
     * Folds the twelve constructor values in field order with multiplier 31, with null counting as
     * 0 and true as 1. The derived flags are left out, which keeps the hash consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        int result = this.nodeName.hashCode() * 31;
        String arrival = this.arrivalTimeText;
        result = (result + (arrival == null ? 0 : arrival.hashCode())) * 31;
        String departure = this.departureTimeText;
        result = (result + (departure == null ? 0 : departure.hashCode())) * 31;
        // Both line colors are dereferenced directly, so they must be non-null for hashing.
        result = (result + this.arrivalLineColor.hashCode()) * 31;
        result = (result + this.departureLineColor.hashCode()) * 31;
        UiText congestion = this.congestionText;
        result = (result + (congestion == null ? 0 : congestion.hashCode())) * 31;
        Integer congestionIcon = this.congestionIconRes;
        result = (result + (congestionIcon == null ? 0 : congestionIcon.hashCode())) * 31;
        UiText doorSide = this.doorSideText;
        result = (result + (doorSide != null ? doorSide.hashCode() : 0)) * 31;
        result = (result + (this.isFirstItem ? 1 : 0)) * 31;
        result = (result + (this.isLastItem ? 1 : 0)) * 31;
        result = (result + (this.isOutsideSection ? 1 : 0)) * 31;
        return result + (this.clickable ? 1 : 0);
    }

    /**
     * Lists the twelve constructor values in field order. The derived flags are omitted.
     */
    @Override
    public final String toString() {
        String nodeName = this.nodeName;
        String arrivalTimeText = this.arrivalTimeText;
        String departureTimeText = this.departureTimeText;
        ColorValue arrivalLineColor = this.arrivalLineColor;
        ColorValue departureLineColor = this.departureLineColor;
        UiText congestionText = this.congestionText;
        Integer congestionIconRes = this.congestionIconRes;
        UiText doorSideText = this.doorSideText;
        boolean isFirstItem = this.isFirstItem;
        boolean isLastItem = this.isLastItem;
        boolean isOutsideSection = this.isOutsideSection;
        boolean clickable = this.clickable;
        StringBuilder builder = new StringBuilder("DraveTiaSydeLiaItemUiModel(nodeName=").append(nodeName)
                .append(", arrivalTimeText=").append(arrivalTimeText).append(", departureTimeText=");
        builder.append(departureTimeText);
        builder.append(", arrivalLineColor=");
        builder.append(arrivalLineColor);
        builder.append(", departureLineColor=");
        builder.append(departureLineColor);
        builder.append(", congestionText=");
        builder.append(congestionText);
        builder.append(", congestionIconRes=");
        builder.append(congestionIconRes);
        builder.append(", doorSideText=");
        builder.append(doorSideText);
        builder.append(", isFirstItem=");
        builder.append(isFirstItem).append(", isLastItem=").append(isLastItem).append(", isOutsideSection=");
        return builder.append(isOutsideSection).append(", clickable=").append(clickable).append(")").toString();
    }

    /**
     * Compares the same twelve values as hashCode, in the same order. Equal inputs imply equal
     * derived flags, so those flags need no comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydeLiaItemUiModel)) {
            return false;
        }
        SydeLiaItemUiModel sydeLiaItemUiModel = (SydeLiaItemUiModel) obj;
        if (!Intrinsics.areEqual(this.nodeName, sydeLiaItemUiModel.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalTimeText, sydeLiaItemUiModel.arrivalTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureTimeText, sydeLiaItemUiModel.departureTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalLineColor, sydeLiaItemUiModel.arrivalLineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureLineColor, sydeLiaItemUiModel.departureLineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.congestionText, sydeLiaItemUiModel.congestionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.congestionIconRes, sydeLiaItemUiModel.congestionIconRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doorSideText, sydeLiaItemUiModel.doorSideText)) {
            return false;
        }
        if (this.isFirstItem != sydeLiaItemUiModel.isFirstItem) {
            return false;
        }
        if (this.isLastItem != sydeLiaItemUiModel.isLastItem) {
            return false;
        }
        if (this.isOutsideSection != sydeLiaItemUiModel.isOutsideSection) {
            return false;
        }
        return this.clickable == sydeLiaItemUiModel.clickable;
    }
}
