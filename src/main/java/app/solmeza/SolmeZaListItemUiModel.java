/*
 * Holds the display texts of one route list entry as an immutable value, with equals, hashCode and
 * toString computed from its eight constructor arguments. hasFreePass is derived once in the
 * constructor from freePassName and is left out of all three methods, so it never decides equality
 * on its own.
 */
package app.solmeza;

import app.core.EnumHelpers;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class SolmeZaListItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText amountFaresText;
    public final UiText arrivalText;
    public final UiText departureText;
    public final boolean hasFreePass;
    /**
     * May be null or empty; both cases mean the entry has no free pass.
     */
    public final String freePassName;
    public final UiText startTimeText;
    public final UiText timeMinutes;
    public final UiText transitCount;
    public final String totalDistance;

    public SolmeZaListItemUiModel(String freePassName, UiText departureText, UiText arrivalText, UiText startTimeText, UiText amountFaresText, UiText timeMinutes, UiText transitCount, String totalDistance) {
        this.freePassName = freePassName;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.startTimeText = startTimeText;
        this.amountFaresText = amountFaresText;
        this.timeMinutes = timeMinutes;
        this.transitCount = transitCount;
        this.totalDistance = totalDistance;
        // hasFreePass is true only for a non-null, non-empty name: null and "" both give false. A
        // name of one space gives true, because only the length is checked, not blank content.
        boolean hasFreePass = false;
        if (!(freePassName == null || freePassName.length() == 0)) {
            hasFreePass = true;
        }
        this.hasFreePass = hasFreePass;
    }

    /**
     * Mixes the eight constructor fields in declaration order, and each null field adds 0.
     * hasFreePass is not mixed in, but it depends only on freePassName, so equal models still hash
     * equally.
     */
    @Override
    public final int hashCode() {
        String freePassName = this.freePassName;
        int hashCode = (freePassName == null ? 0 : freePassName.hashCode()) * 31;
        UiText departureText = this.departureText;
        // The first three UiText fields go through EnumHelpers.combineHash with the running hash
        // and 31; the later fields are folded inline.
        int combineHash = EnumHelpers.combineHash(departureText, hashCode, 31);
        UiText arrivalText = this.arrivalText;
        int combineHash2 = EnumHelpers.combineHash(arrivalText, combineHash, 31);
        UiText startTimeText = this.startTimeText;
        int combineHash3 = EnumHelpers.combineHash(startTimeText, combineHash2, 31);
        UiText amountFaresText = this.amountFaresText;
        int amountFaresHash;
        if (amountFaresText == null) {
            amountFaresHash = 0;
        } else {
            amountFaresHash = amountFaresText.hashCode();
        }
        // Inline fold: add the field's hash (0 for null) and multiply by 31 before the next field.
        // The last field, at the return, is added without the multiply. For example, with running
        // hash h and the four remaining fields all null, the result is h*31*31*31.
        int i = (combineHash3 + amountFaresHash) * 31;
        UiText timeMinutes = this.timeMinutes;
        int timeMinutesHash;
        if (timeMinutes == null) {
            timeMinutesHash = 0;
        } else {
            timeMinutesHash = timeMinutes.hashCode();
        }
        int i2 = (i + timeMinutesHash) * 31;
        UiText transitCount = this.transitCount;
        int transitCountHash;
        if (transitCount == null) {
            transitCountHash = 0;
        } else {
            transitCountHash = transitCount.hashCode();
        }
        int i3 = (i2 + transitCountHash) * 31;
        String totalDistance = this.totalDistance;
        int totalDistanceHash = 0;
        if (totalDistance != null) {
            totalDistanceHash = totalDistance.hashCode();
        }
        return i3 + totalDistanceHash;
    }

    /**
     * Prints the fields in constructor order; StringBuilder.append writes null values as "null",
     * and hasFreePass is not shown.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SolmeZaListItemUiModel(freePassName=");
        builder.append(this.freePassName);
        builder.append(", departureText=");
        builder.append(this.departureText);
        builder.append(", arrivalText=");
        builder.append(this.arrivalText);
        builder.append(", startTimeText=");
        builder.append(this.startTimeText);
        builder.append(", amountFaresText=");
        builder.append(this.amountFaresText);
        builder.append(", timeMinutes=");
        builder.append(this.timeMinutes);
        builder.append(", transitCount=");
        builder.append(this.transitCount);
        builder.append(", totalDistance=");
        return builder.append(this.totalDistance).append(")").toString();
    }

    /**
     * Two models are equal when all eight fields match. Intrinsics.areEqual treats two nulls as
     * equal and otherwise delegates to equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolmeZaListItemUiModel)) {
            return false;
        }
        SolmeZaListItemUiModel other = (SolmeZaListItemUiModel) obj;
        if (!Intrinsics.areEqual(this.freePassName, other.freePassName) || !Intrinsics.areEqual(this.departureText, other.departureText) || !Intrinsics.areEqual(this.arrivalText, other.arrivalText) || !Intrinsics.areEqual(this.startTimeText, other.startTimeText) || !Intrinsics.areEqual(this.amountFaresText, other.amountFaresText) || !Intrinsics.areEqual(this.timeMinutes, other.timeMinutes) || !Intrinsics.areEqual(this.transitCount, other.transitCount) || !Intrinsics.areEqual(this.totalDistance, other.totalDistance)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
    }
}
