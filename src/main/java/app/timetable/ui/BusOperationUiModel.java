/*
 * Immutable value object holding everything one bus-departure row shows, plus two flags derived in
 * the constructor. equals, hashCode and toString use the ten constructor values, so two models
 * built from equal operation data are equal. The derived flags take no part in these methods
 * because they follow from the icon and destination that are compared.
 */
package app.timetable.ui;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;


public final class BusOperationUiModel {

    /**
     * backgroundColor, name, color and departureTime are hashed without null checks, so hashCode
     * needs them non-null. longName, congestionLevelIcon, destination and delayMinute may be null.
     */
    public final ColorValue backgroundColor;
    public final String name;
    public final ColorValue color;
    public final boolean isFirstDeparture;
    public final String longName;
    public final boolean showLongName;
    public final DrawableValue congestionLevelIcon;
    public final String departureTime;
    public final UiText destination;
    public final UiText delayMinute;
    public final boolean hasDetails;
    public final boolean hasCongestionLevel;
    public static final BusOperationUiModel.BusOperationUiModelCompanion Companion = new BusOperationUiModelCompanion();


    public BusOperationUiModel(ColorValue backgroundColor, String name, ColorValue color, boolean isFirstDeparture, String longName, boolean showLongName, DrawableValue congestionLevelIcon, String departureTime, UiText destination, UiText delayMinute) {
        this.backgroundColor = backgroundColor;
        this.name = name;
        this.color = color;
        this.isFirstDeparture = isFirstDeparture;
        this.longName = longName;
        this.showLongName = showLongName;
        this.congestionLevelIcon = congestionLevelIcon;
        this.departureTime = departureTime;
        this.destination = destination;
        this.delayMinute = delayMinute;
        // A delay by itself does not count as a detail. For example, with a null destination and a
        // congestion icon present, hasDetails is true; with both null it is false.
        this.hasDetails = destination != null || congestionLevelIcon != null;
        this.hasCongestionLevel = congestionLevelIcon != null;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with multiplier 31, in the usual data-class style.
        // A null in one of the four directly hashed fields makes this throw NullPointerException.
        int result = backgroundColor.hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + color.hashCode()) * 31;
        int firstDeparture = isFirstDeparture ? 1 : 0;
        // Booleans contribute 1 for true and 0 for false; the conditional yields the same two
        // numbers.
        result = (result + (firstDeparture != 0 ? 1 : firstDeparture)) * 31;

        String longName = this.longName;
        result = (result + (longName == null ? 0 : longName.hashCode())) * 31;

        int showLong = this.showLongName ? 1 : 0;
        result = (result + (showLong == 0 ? showLong : 1)) * 31;

        DrawableValue congestionLevelIcon = this.congestionLevelIcon;
        result = (result + (congestionLevelIcon == null ? 0 : congestionLevelIcon.hashCode())) * 31;
        result = (result + departureTime.hashCode()) * 31;

        UiText destination = this.destination;
        result = (result + (destination == null ? 0 : destination.hashCode())) * 31;

        UiText delayMinute = this.delayMinute;
        // The last field is added without a trailing multiply, which ends the fold.
        return result + (delayMinute != null ? delayMinute.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ColorValue backgroundColor = this.backgroundColor;
        String name = this.name;
        ColorValue color = this.color;
        boolean isFirstDeparture = this.isFirstDeparture;
        String longNameText = this.longName;
        boolean showLongName = this.showLongName;
        DrawableValue congestionLevelIcon = this.congestionLevelIcon;
        String departureTimeText = this.departureTime;
        UiText destination = this.destination;
        UiText delayMinuteText = this.delayMinute;
        StringBuilder builder = new StringBuilder();

        // The printed text starts with PoiDetailTimetableBusOperationUiModel rather than this
        // class's name, so anything matching on the string must use that prefix.
        builder.append("PoiDetailTimetableBusOperationUiModel(backgroundColor=");
        builder.append(backgroundColor);
        builder.append(", name=");
        builder.append(name);
        builder.append(", color=");
        builder.append(color);
        builder.append(", isFirstDeparture=");
        builder.append(isFirstDeparture);
        builder.append(", longName=");
        builder.append(longNameText).append(", showLongName=").append(showLongName).append(", congestionLevelIcon=");
        return builder
                .append(congestionLevelIcon)
                .append(", departureTime=")
                .append(departureTimeText)
                .append(", destination=")
                .append(destination)
                .append(", delayMinute=")
                .append(delayMinuteText)
                .append(")")
                .toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (this == other) {
            return true;
        } else if (!(other instanceof BusOperationUiModel)) {
            return false;
        } else {
            BusOperationUiModel thiz = (BusOperationUiModel)other;
            if (!Intrinsics.areEqual(this.backgroundColor, thiz.backgroundColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, thiz.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.color, thiz.color)) {
                return false;
            } else if (this.isFirstDeparture != thiz.isFirstDeparture) {
                return false;
            } else if (!Intrinsics.areEqual(this.longName, thiz.longName)) {
                return false;
            } else if (this.showLongName != thiz.showLongName) {
                return false;
            } else if (!Intrinsics.areEqual(this.congestionLevelIcon, thiz.congestionLevelIcon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.departureTime, thiz.departureTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destination, thiz.destination)) {
                return false;
            } else if (!Intrinsics.areEqual(this.delayMinute, thiz.delayMinute)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Has no members, so Companion carries no state or behavior.
     */
    public static final class BusOperationUiModelCompanion {
    }
}
