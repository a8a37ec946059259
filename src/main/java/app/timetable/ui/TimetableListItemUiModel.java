/*
 * Immutable display state for one timetable row, compared by value. The constructor derives
 * hasSupplementaryInfo from the destination, platform number and congestion icon. equals, hashCode
 * and toString cover the ten constructor arguments, so models built from equal inputs are
 * interchangeable in list diffing.
 */
package app.timetable.ui;

import app.core.ConstantMappers;
import app.text.UiText;
import app.text.ColorValue;
import kotlin.jvm.internal.Intrinsics;


public final class TimetableListItemUiModel {
    /**
     * Empty holder; UiModelFactory only null-checks it before building a model.
     */
    public static final UiModelCompanion Companion = new UiModelCompanion();
    public final ColorValue color;
    /**
     * Drawable resource id for the congestion icon, or null when the operation has no congestion
     * level.
     */
    public final Integer congestionRes;
    public final UiText destination;
    public final String departureTime;
    /**
     * Derived rather than passed in, so it is left out of equals and hashCode; its inputs are
     * compared there instead.
     */
    public final boolean hasSupplementaryInfo;
    public final String longName;
    public final String name;
    public final String platformNumber;
    public final boolean showFirstDepartureLabel;
    public final boolean showLongName;
    public final ColorValue trainTypeTextColor;

    public static final class UiModelCompanion {
    }

    /**
     * Only name is null-checked here, yet departureTime, color and trainTypeTextColor must also be
     * non-null because hashCode reads them without a check.
     */
    public TimetableListItemUiModel(String departureTime, String name, ColorValue color, ColorValue trainTypeTextColor, String longName, boolean showLongName, boolean showFirstDepartureLabel, UiText destination, String platformNumber, Integer congestionRes) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.departureTime = departureTime;
        this.name = name;
        this.color = color;
        this.trainTypeTextColor = trainTypeTextColor;
        this.longName = longName;
        this.showLongName = showLongName;
        this.showFirstDepartureLabel = showFirstDepartureLabel;
        this.destination = destination;
        this.platformNumber = platformNumber;
        this.congestionRes = congestionRes;
        // True when any extra detail exists: a destination, a non-empty platform number, or a
        // congestion icon; for example, destination null, platform "" and congestion null give
        // false, while platform "3" alone gives true.
        this.hasSupplementaryInfo = destination != null || (platformNumber != null && platformNumber.length() != 0) || congestionRes != null;
    }

    @Override
    public final int hashCode() {
        // Folds all ten constructor fields in order with factor 31; nullable fields add 0 when
        // null and booleans add 1 or 0.
        int departureTimeHash = this.departureTime.hashCode() * 31;
        int nameHash = (departureTimeHash + this.name.hashCode()) * 31;
        int colorHash = (nameHash + this.color.hashCode()) * 31;
        int trainTypeTextColorHash = (colorHash + this.trainTypeTextColor.hashCode()) * 31;
        String longName = this.longName;
        int longNameHash = (trainTypeTextColorHash + (longName == null ? 0 : longName.hashCode())) * 31;
        int showLongNameHash = (longNameHash + (this.showLongName ? 1 : 0)) * 31;
        int firstDepartureHash = (showLongNameHash + (this.showFirstDepartureLabel ? 1 : 0)) * 31;
        UiText destination = this.destination;
        int destinationHash = (firstDepartureHash + (destination == null ? 0 : destination.hashCode())) * 31;
        String platformNumber = this.platformNumber;
        int platformNumberHash = (destinationHash + (platformNumber == null ? 0 : platformNumber.hashCode())) * 31;
        Integer congestionRes = this.congestionRes;
        return platformNumberHash + (congestionRes != null ? congestionRes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String departureTime = this.departureTime;
        String name = this.name;
        ColorValue color = this.color;
        ColorValue trainTypeTextColor = this.trainTypeTextColor;
        String longName = this.longName;
        boolean showLongName = this.showLongName;
        boolean showFirstDepartureLabel = this.showFirstDepartureLabel;
        UiText destination = this.destination;
        String platformNumber = this.platformNumber;
        Integer congestionRes = this.congestionRes;
        // Lists the ten constructor fields in order; hasSupplementaryInfo is not printed.
        StringBuilder builder = new StringBuilder("PoiDetailTimetableListItemUiModel(departureTime=").append(departureTime).append(", name=").append(name).append(", color=");
        builder.append(color);
        builder.append(", trainTypeTextColor=");
        builder.append(trainTypeTextColor);
        builder.append(", longName=");
        builder.append(longName).append(", showLongName=").append(showLongName).append(", showFirstDepartureLabel=");
        builder.append(showFirstDepartureLabel);
        builder.append(", destination=");
        builder.append(destination);
        builder.append(", platformNumber=");
        builder.append(platformNumber);
        builder.append(", congestionRes=");
        builder.append(congestionRes);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof TimetableListItemUiModel)) {
            return false;
        }
        TimetableListItemUiModel timetableListItemUiModel = (TimetableListItemUiModel) obj;
        // Compares the same ten fields as hashCode, with nullable fields equal when both are null,
        // which keeps the two methods consistent.
        if (!Intrinsics.areEqual(this.departureTime, timetableListItemUiModel.departureTime) || !Intrinsics.areEqual(this.name, timetableListItemUiModel.name) || !Intrinsics.areEqual(this.color, timetableListItemUiModel.color) || !Intrinsics.areEqual(this.trainTypeTextColor, timetableListItemUiModel.trainTypeTextColor) || !Intrinsics.areEqual(this.longName, timetableListItemUiModel.longName) || this.showLongName != timetableListItemUiModel.showLongName || this.showFirstDepartureLabel != timetableListItemUiModel.showFirstDepartureLabel || !Intrinsics.areEqual(this.destination, timetableListItemUiModel.destination) || !Intrinsics.areEqual(this.platformNumber, timetableListItemUiModel.platformNumber) || !Intrinsics.areEqual(this.congestionRes, timetableListItemUiModel.congestionRes)) {
            return false;
        }
        return true;
    }
}
