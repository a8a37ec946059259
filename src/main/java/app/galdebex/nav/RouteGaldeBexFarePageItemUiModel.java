/*
 * Immutable value holder for one fare row: section and link names, one-, three- and six-month
 * fares as UiText, a text appearance, three colours and an off-peak flag. equals, hashCode and
 * toString all cover the same ten fields in constructor order, so two instances built from equal
 * values are equal and hash alike.
 */
package app.galdebex.nav;

import kotlin.jvm.internal.Intrinsics;

import app.text.ColorValue;
import app.text.UiText;

/**
 * 定期券のルート情報の料金部分の表示に必要な情報を持つクラス.
 */
public final class RouteGaldeBexFarePageItemUiModel {
    public static final Companion Companion = new Companion();
    /**
     * The five fields from here up to sixMonthFare may be null; equals compares them null-safely
     * and hashCode counts a null as 0.
     */
    public final String sectionName;
    public final String linkName;
    public final UiText oneMonthFare;
    public final UiText threeMonthFare;
    public final UiText sixMonthFare;
    public final int fareTextAppearance;
    /**
     * The three colour fields are hashed without a null check, so hashCode expects them to be
     * non-null.
     */
    public final ColorValue sectionNameTextColor;
    public final ColorValue monthTextColor;
    public final ColorValue backgroundColor;
    public final boolean isOffPeakFareApplied;

    public RouteGaldeBexFarePageItemUiModel(String sectionName, String linkName, UiText oneMonthFare, UiText threeMonthFare,
            UiText sixMonthFare, int fareTextAppearance, ColorValue sectionNameTextColor, ColorValue monthTextColor,
            ColorValue backgroundColor, boolean isOffPeakFareApplied) {
        this.sectionName = sectionName;
        this.linkName = linkName;
        this.oneMonthFare = oneMonthFare;
        this.threeMonthFare = threeMonthFare;
        this.sixMonthFare = sixMonthFare;
        this.fareTextAppearance = fareTextAppearance;
        this.sectionNameTextColor = sectionNameTextColor;
        this.monthTextColor = monthTextColor;
        this.backgroundColor = backgroundColor;
        this.isOffPeakFareApplied = isOffPeakFareApplied;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, so the order of fields
        // changes the result.
        int result = (sectionName == null ? 0 : sectionName.hashCode()) * 31;
        result = (result + (linkName == null ? 0 : linkName.hashCode())) * 31;
        result = (result + (oneMonthFare == null ? 0 : oneMonthFare.hashCode())) * 31;
        result = (result + (threeMonthFare == null ? 0 : threeMonthFare.hashCode())) * 31;
        result = (result + (sixMonthFare != null ? sixMonthFare.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(fareTextAppearance)) * 31;
        result = (result + sectionNameTextColor.hashCode()) * 31;
        result = (result + monthTextColor.hashCode()) * 31;
        result = (result + backgroundColor.hashCode()) * 31;
        // The flag is added last without a multiply, so two models that differ only in
        // isOffPeakFareApplied have hashes exactly 1 apart.
        return result + (isOffPeakFareApplied ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order; UiText and ColorValue appear
        // through their own toString.
        StringBuilder builder = new StringBuilder("RouteGaldeBexFarePageItemUiModel(sectionName=").append(sectionName)
                .append(", linkName=").append(linkName).append(", oneMonthFare=");
        builder.append(oneMonthFare).append(", threeMonthFare=").append(threeMonthFare).append(", sixMonthFare=");
        return builder.append(sixMonthFare).append(", fareTextAppearance=").append(fareTextAppearance)
                .append(", sectionNameTextColor=").append(sectionNameTextColor)
                .append(", monthTextColor=").append(monthTextColor).append(", backgroundColor=").append(backgroundColor)
                .append(", isOffPeakFareApplied=").append(isOffPeakFareApplied).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteGaldeBexFarePageItemUiModel)) {
            return false;
        }
        RouteGaldeBexFarePageItemUiModel other = (RouteGaldeBexFarePageItemUiModel) o;
        if (!Intrinsics.areEqual(sectionName, other.sectionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkName, other.linkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(oneMonthFare, other.oneMonthFare)) {
            return false;
        }
        if (!Intrinsics.areEqual(threeMonthFare, other.threeMonthFare)) {
            return false;
        }
        if (!Intrinsics.areEqual(sixMonthFare, other.sixMonthFare)) {
            return false;
        }
        // This is the only field compared directly. The others go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (fareTextAppearance != other.fareTextAppearance) {
            return false;
        }
        if (!Intrinsics.areEqual(sectionNameTextColor, other.sectionNameTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(monthTextColor, other.monthTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundColor, other.backgroundColor)) {
            return false;
        }
        return isOffPeakFareApplied == other.isOffPeakFareApplied;
    }

    public static final class Companion {}
}
