/*
 * Immutable display state for one timetable operation row, filled once through the constructor and
 * compared by value. equals checks the fifteen constructor fields in declaration order and
 * hashCode folds the same fields with a factor of 31, so two models built from equal inputs are
 * interchangeable when the list compares rows. hasOptionalInfo is derived in the constructor
 * rather than passed in, and toString prints every field except it.
 */
package ui.multilinktimetable;

import app.core.EnumHelpers;

import app.text.ColorValue;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;


public final class MultiLinkTimetableOperationItemUiModel {
    /**
     * Has no members; the item's model factory only null-checks it and then calls this class's
     * constructor directly.
     */
    public static final Companion Companion = new Companion();

    public final ColorValue backgroundColor;
    public final String departureTime;
    public final UiText arrivalTime;
    public final String operationName;
    public final ColorValue operationNameColor;
    public final ColorValue operationNameTextColor;
    public final String linkName;
    public final ColorValue linkColor;
    public final boolean showFirstDepartureLabel;
    public final String platformNumber;
    public final UiText destinationText;
    public final UiText delayMinuteText;
    public final Integer congestionIconRes;
    public final boolean showMenuIcon;
    public final boolean showCheckIcon;

    /**
     * True when at least one of destination text, platform number or congestion icon is present;
     * left out of equals, hashCode and toString, which stays consistent because it depends only on
     * fields they cover.
     */
    public final boolean hasOptionalInfo;

    public static final class Companion {
    }

    public MultiLinkTimetableOperationItemUiModel(ColorValue backgroundColor, String departureTime, UiText arrivalTime, String operationName,
                                                  ColorValue operationNameColor, ColorValue operationNameTextColor, String linkName, ColorValue linkColor, boolean showFirstDepartureLabel,
                                                  String platformNumber, UiText destinationText, UiText delayMinuteText, Integer congestionIconRes, boolean showMenuIcon, boolean showCheckIcon) {
        // operationName is the only parameter checked for null here, yet hashCode and equals also
        // expect backgroundColor, operationNameColor, operationNameTextColor and linkColor to be
        // non-null.
        Intrinsics.checkNotNullParameter(operationName, "operationName");
        this.backgroundColor = backgroundColor;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.operationName = operationName;
        this.operationNameColor = operationNameColor;
        this.operationNameTextColor = operationNameTextColor;
        this.linkName = linkName;
        this.linkColor = linkColor;
        this.showFirstDepartureLabel = showFirstDepartureLabel;
        this.platformNumber = platformNumber;
        this.destinationText = destinationText;
        this.delayMinuteText = delayMinuteText;
        this.congestionIconRes = congestionIconRes;
        this.showMenuIcon = showMenuIcon;
        this.showCheckIcon = showCheckIcon;
        // Example: a row with a platform number but no destination and no congestion icon still
        // yields true.
        this.hasOptionalInfo = destinationText != null || platformNumber != null || congestionIconRes != null;
    }

    /**
     * Each step adds a field's hash to the running value and multiplies by 31; null fields add 0
     * and booleans add 1 or 0. The final showCheckIcon bit is added without the multiply, so two
     * models differing only in that flag have hashes exactly 1 apart.
     */
    public final int hashCode() {
        int hash = backgroundColor.hashCode() * 31;
        int hashWithDeparture = (hash + (departureTime == null ? 0 : departureTime.hashCode())) * 31;
        // arrivalTime is folded in by EnumHelpers.combineHash with the running value and 31, and
        // its result continues the chain.
        int hashWithArrival = EnumHelpers.combineHash(arrivalTime, hashWithDeparture, 31);
        int hashWithOperationName = (hashWithArrival + operationName.hashCode()) * 31;
        int hashWithNameColor = (hashWithOperationName + operationNameColor.hashCode()) * 31;
        int hashWithNameTextColor = (hashWithNameColor + operationNameTextColor.hashCode()) * 31;
        String linkNameValue = this.linkName;
        int nullHash = 0;
        int hashWithLinkName = (hashWithNameTextColor + (linkNameValue == null ? 0 : linkNameValue.hashCode())) * 31;
        int hashWithLinkColor = (hashWithLinkName + linkColor.hashCode()) * 31;
        int showFirstBit = this.showFirstDepartureLabel ? 1 : 0;
        int one = 1;
        // The ternary yields 1 for true and 0 for false; the menu and check flags below use the
        // same pattern.
        int hashWithShowFirst = (hashWithLinkColor + (showFirstBit != 0 ? 1 : showFirstBit)) * 31;
        String platformNumberValue = this.platformNumber;
        int hashWithPlatform = (hashWithShowFirst + (platformNumberValue == null ? 0 : platformNumberValue.hashCode())) * 31;
        UiText destinationTextValue = this.destinationText;
        int hashWithDestination = (hashWithPlatform + (destinationTextValue == null ? 0 : destinationTextValue.hashCode())) * 31;
        UiText delayMinuteTextValue = this.delayMinuteText;
        int hashWithDelay = (hashWithDestination + (delayMinuteTextValue == null ? 0 : delayMinuteTextValue.hashCode())) * 31;
        Integer congestionIconResValue = this.congestionIconRes;
        int hashWithCongestion = (hashWithDelay + (congestionIconResValue != null ? congestionIconResValue.hashCode() : nullHash)) * 31;
        int showMenuBit = this.showMenuIcon ? 1 : 0;
        int hashWithMenu = (hashWithCongestion + (showMenuBit != 0 ? 1 : showMenuBit)) * 31;
        int showCheckBit = this.showCheckIcon ? 1 : 0;
        return hashWithMenu + (showCheckBit == 0 ? showCheckBit : one);
    }

    /**
     * Prints each constructor field in declaration order in name=value form inside the class name;
     * hasOptionalInfo is not shown.
     */
    public final String toString() {
        ColorValue backgroundColor = this.backgroundColor;
        String departureTime = this.departureTime;
        UiText arrivalTime = this.arrivalTime;
        String operationName = this.operationName;
        ColorValue operationNameColor = this.operationNameColor;
        ColorValue operationNameTextColor = this.operationNameTextColor;
        String linkName = this.linkName;
        ColorValue linkColor = this.linkColor;
        boolean showFirstDepartureLabel = this.showFirstDepartureLabel;
        String platformNumber = this.platformNumber;
        UiText destinationText = this.destinationText;
        UiText delayMinuteText = this.delayMinuteText;
        Integer congestionIconRes = this.congestionIconRes;
        boolean showMenuIcon = this.showMenuIcon;
        boolean showCheckIcon = this.showCheckIcon;
        StringBuilder builder = new StringBuilder();
        builder.append("MultiLinkTimetableOperationItemUiModel(backgroundColor=");
        builder.append(backgroundColor);
        builder.append(", departureTime=");
        builder.append(departureTime);
        builder.append(", arrivalTime=");
        builder.append(arrivalTime);
        builder.append(", operationName=");
        builder.append(operationName);
        builder.append(", operationNameColor=");
        builder.append(operationNameColor);
        builder.append(", operationNameTextColor=");
        builder.append(operationNameTextColor);
        builder.append(", linkName=");
        builder.append(linkName);
        builder.append(", linkColor=");
        builder.append(linkColor);
        builder.append(", showFirstDepartureLabel=");
        builder.append(showFirstDepartureLabel);
        builder.append(", platformNumber=");
        builder.append(platformNumber);
        builder.append(", destinationText=");
        builder.append(destinationText).append(", delayMinuteText=").append(delayMinuteText).append(", congestionIconRes=");
        return builder.append(congestionIconRes).append(", showMenuIcon=").append(showMenuIcon).append(", showCheckIcon=").append(showCheckIcon).append(")").toString();
    }

    /**
     * Compares the same fields as hashCode, in the same order, keeping the equals and hashCode
     * contract; MultiLinkTimetableOperationItem.hasSameContentAs relies on this to decide whether
     * a row changed.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(other instanceof MultiLinkTimetableOperationItemUiModel)) {
            return false;
        }
        MultiLinkTimetableOperationItemUiModel that = (MultiLinkTimetableOperationItemUiModel) other;
        if (!Intrinsics.areEqual(backgroundColor, that.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(departureTime, that.departureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(arrivalTime, that.arrivalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(operationName, that.operationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(operationNameColor, that.operationNameColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(operationNameTextColor, that.operationNameTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkName, that.linkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkColor, that.linkColor)) {
            return false;
        }
        if (showFirstDepartureLabel != that.showFirstDepartureLabel) {
            return false;
        }
        if (!Intrinsics.areEqual(platformNumber, that.platformNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(destinationText, that.destinationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(delayMinuteText, that.delayMinuteText)) {
            return false;
        }
        if (!Intrinsics.areEqual(congestionIconRes, that.congestionIconRes)) {
            return false;
        }
        if (showMenuIcon != that.showMenuIcon) {
            return false;
        }
        return this.showCheckIcon == that.showCheckIcon;
    }
}
