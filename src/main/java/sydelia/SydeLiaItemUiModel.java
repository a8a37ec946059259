/*
 * Holds the display state of one station row, as SydeLiaItem builds it and sets it on the row's
 * binding. The constructor stores fifteen values and derives from them the visibility flags and
 * alpha, so nothing is recomputed after construction. equals, hashCode and toString cover only the
 * fifteen stored constructor values; the derived fields are left out, since they follow from those
 * values. Every field is final.
 */
package sydelia;

import app.text.ColorValue;
import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

public final class SydeLiaItemUiModel {
    public static final Companion Companion = new Companion();
    /**
     * Arrival-side line color; SydeLiaItem never passes null here and uses a default resource
     * color instead.
     */
    public final ColorValue arrivalLineColor;
    /**
     * Arrival time as text, or null when the station has none; see hasTimeText.
     */
    public final String arrivalTimeText;
    public final ColorValue departureLineColor;
    public final String departureTimeText;
    public final UiText congestionText;
    /**
     * Drawable resource id for the congestion level, or null without a level; whether it is
     * present drives showCongestion.
     */
    public final Integer congestionIconRes;
    public final UiText doorSideText;
    public final boolean isFirstItem;
    public final boolean isLastItem;
    /**
     * Set from SydeLiaItem.showTrainCars.
     */
    public final boolean isTrainCarCongestionChecked;
    public final ColorValue itemBackgroundColor;
    public final boolean enableClick;
    public final String nodeName;
    public final boolean isOutsideSection;
    /**
     * True when the station has at least one train car, whatever isTrainCarCongestionChecked is.
     */
    public final boolean hasTrainCarCongestion;

    public final boolean hasTimeText;
    public final boolean isDepartureTimeDifferent;
    public final boolean showTrainCarCongestion;
    public final boolean showDoorSide;
    public final boolean showCongestion;
    public final boolean showStatusIcon;
    public final float itemAlpha;

    public SydeLiaItemUiModel(
            boolean isTrainCarCongestionChecked,
            String nodeName,
            String arrivalTimeText,
            String departureTimeText,
            ColorValue arrivalLineColor,
            ColorValue departureLineColor,
            UiText congestionText,
            Integer congestionIconRes,
            UiText doorSideText,
            boolean isFirstItem,
            boolean isLastItem,
            ColorValue itemBackgroundColor,
            boolean enableClick,
            boolean isOutsideSection,
            boolean hasTrainCarCongestion) {
    // nodeName must be non-null; the check throws before any field is set.
    Intrinsics.checkNotNullParameter(nodeName, "nodeName");
    this.isTrainCarCongestionChecked = isTrainCarCongestionChecked;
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
    this.itemBackgroundColor = itemBackgroundColor;
    this.enableClick = enableClick;
    this.isOutsideSection = isOutsideSection;
    this.hasTrainCarCongestion = hasTrainCarCongestion;
    // Example: with both arrival and departure null this is false, which also sets itemAlpha to
    // 0.3.
    this.hasTimeText = arrivalTimeText != null || departureTimeText != null;
    // True only when a departure text exists and differs from the arrival text. Example: arrival
    // 10:05 with departure 10:07 gives true, both 10:05 gives false, arrival null with departure
    // 10:07 gives true, and a null departure always gives false.
    this.isDepartureTimeDifferent = !Intrinsics.areEqual(departureTimeText, arrivalTimeText) && departureTimeText != null;
    // Needs both the request and the data; example: checked with an empty car list gives false.
    this.showTrainCarCongestion = isTrainCarCongestionChecked && hasTrainCarCongestion;
    // The door side is hidden for stations outside the section even when a door side text exists.
    this.showDoorSide = !isOutsideSection && doorSideText != null;
    // The plain congestion icon gives way to the train car congestion view.
    this.showCongestion = !isOutsideSection && congestionIconRes != null && !showTrainCarCongestion;
    // True when either the congestion or the door side indicator is visible; example: outside the
    // section both are false, so this is false too.
    this.showStatusIcon = showCongestion || showDoorSide;
    // Stations without any time are shown dimmed.
    this.itemAlpha = hasTimeText ? 1.0f : 0.3f;
    }

    /**
     * Empty; it only serves as the receiver that SydeLiaItem checks before building a model.
     */
    public static final class Companion {
    }

    @Override
    public final int hashCode() {
        int result = (this.isTrainCarCongestionChecked ? 1 : 0) * 31;
        result = (result + this.nodeName.hashCode()) * 31;
        String arrival = this.arrivalTimeText;
        result = (result + (arrival == null ? 0 : arrival.hashCode())) * 31;
        String departure = this.departureTimeText;
        result = (result + (departure == null ? 0 : departure.hashCode())) * 31;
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
        result = (result + this.itemBackgroundColor.hashCode()) * 31;
        result = (result + (this.enableClick ? 1 : 0)) * 31;
        result = (result + (this.isOutsideSection ? 1 : 0)) * 31;
        return result + (this.hasTrainCarCongestion ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydeLiaItemUiModel)) {
            return false;
        }
        SydeLiaItemUiModel other = (SydeLiaItemUiModel) obj;
        if (this.isTrainCarCongestionChecked != other.isTrainCarCongestionChecked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeName, other.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalTimeText, other.arrivalTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureTimeText, other.departureTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalLineColor, other.arrivalLineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureLineColor, other.departureLineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.congestionText, other.congestionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.congestionIconRes, other.congestionIconRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doorSideText, other.doorSideText)) {
            return false;
        }
        if (this.isFirstItem != other.isFirstItem) {
            return false;
        }
        if (this.isLastItem != other.isLastItem) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemBackgroundColor, other.itemBackgroundColor)) {
            return false;
        }
        if (this.enableClick != other.enableClick) {
            return false;
        }
        if (this.isOutsideSection != other.isOutsideSection) {
            return false;
        }
        return this.hasTrainCarCongestion == other.hasTrainCarCongestion;
    }

    @Override
    public final String toString() {
        boolean isTrainCarCongestionChecked = this.isTrainCarCongestionChecked;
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
        ColorValue itemBackgroundColor = this.itemBackgroundColor;
        boolean enableClick = this.enableClick;
        boolean isOutsideSection = this.isOutsideSection;
        boolean hasTrainCarCongestion = this.hasTrainCarCongestion;
        StringBuilder sb = new StringBuilder();
        sb.append("SydeLiaItemUiModel(isTrainCarCongestionChecked=");
        sb.append(isTrainCarCongestionChecked);
        sb.append(", nodeName=");
        sb.append(nodeName);
        sb.append(", arrivalTimeText=");
        sb.append(arrivalTimeText).append(", departureTimeText=").append(departureTimeText).append(", arrivalLineColor=");
        sb.append(arrivalLineColor);
        sb.append(", departureLineColor=");
        sb.append(departureLineColor);
        sb.append(", congestionText=");
        sb.append(congestionText);
        sb.append(", congestionIconRes=");
        sb.append(congestionIconRes);
        sb.append(", doorSideText=");
        sb.append(doorSideText);
        sb.append(", isFirstItem=");
        sb.append(isFirstItem);
        sb.append(", isLastItem=");
        sb.append(isLastItem);
        sb.append(", itemBackgroundColor=");
        sb.append(itemBackgroundColor);
        sb.append(", enableClick=");
        sb.append(enableClick).append(", isOutsideSection=").append(isOutsideSection).append(", hasTrainCarCongestion=");
        return sb.append(hasTrainCarCongestion).append(")").toString();
    }
}
