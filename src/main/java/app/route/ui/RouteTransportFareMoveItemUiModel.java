/*
 * Holds the display data for one move row of a fare breakdown: name, line colour and icon,
 * distance, fare and seat texts, and flags for range membership, range start and end, undefined
 * state and walking. It also carries an ActionSource that records a section index and optional
 * train charge, taxi fare divisor and taxi fare selections. Both classes are immutable value
 * types: equals compares every field in declaration order, hashCode combines the same fields with
 * multiplier 31, and toString prints them in constructor order. Equal models therefore hash alike,
 * and list diffing can compare models by value.
 */
package app.route.ui;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;

import app.route2.TaxiFare;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

public final class RouteTransportFareMoveItemUiModel {
    /**
     * A shared holder instance; its only shown member is the nested ActionSource type.
     */
    public static final RouteTransportFareMoveItemCompanion Companion = new RouteTransportFareMoveItemCompanion();
    public final UiText name;
    public final ColorValue lineColor;
    public final DrawableValue lineIcon;
    public final String distance;
    public final boolean inFareRange;
    public final boolean isStartFareRange;
    public final boolean isEndFareRange;
    public final UiText fare;
    public final boolean inSeatRange;
    public final boolean isStartSeatRange;
    public final boolean isEndSeatRange;
    public final UiText seatName;
    public final UiText seatPrice;
    public final boolean isUndefined;
    public final boolean isWalk;
    /**
     * Must be non-null for hashCode, which hashes it without a null check, although equals accepts
     * null here.
     */
    public final RouteTransportFareMoveItemCompanion.ActionSource actionSource;

    public RouteTransportFareMoveItemUiModel(UiText name, ColorValue lineColor, DrawableValue lineIcon, String distance,
                                             boolean inFareRange, boolean isStartFareRange, boolean isEndFareRange, UiText fare,
                                             boolean inSeatRange, boolean isStartSeatRange, boolean isEndSeatRange,
                                             UiText seatName, UiText seatPrice, boolean isUndefined, boolean isWalk,
                                             RouteTransportFareMoveItemCompanion.ActionSource actionSource) {
        this.name = name;
        this.lineColor = lineColor;
        this.lineIcon = lineIcon;
        this.distance = distance;
        this.inFareRange = inFareRange;
        this.isStartFareRange = isStartFareRange;
        this.isEndFareRange = isEndFareRange;
        this.fare = fare;
        this.inSeatRange = inSeatRange;
        this.isStartSeatRange = isStartSeatRange;
        this.isEndSeatRange = isEndSeatRange;
        this.seatName = seatName;
        this.seatPrice = seatPrice;
        this.isUndefined = isUndefined;
        this.isWalk = isWalk;
        this.actionSource = actionSource;
    }

    public static final class RouteTransportFareMoveItemCompanion {

        /**
         * Identifies which section a row acts on and which selections apply to it, compared by
         * value.
         */
        public static final class ActionSource {
            public final int sectionIndex;
            public final TrainChargeSelection trainChargeSelection;
            public final TaxiFareDivisorSelection taxiFareDivisorSelection;
            public final TaxiFare taxiFare;

            // Bits of dv mark the arguments that fall back to null.
            public ActionSource(int sectionIndex, TrainChargeSelection trainChargeSelection, TaxiFareDivisorSelection taxiFareDivisorSelection, TaxiFare taxiFare, int dv) {
                // Bit 0x02 clears trainChargeSelection, 0x04 clears taxiFareDivisorSelection and
                // 0x08 clears taxiFare; sectionIndex is always kept. For example, dv = 0x0A nulls
                // the train charge and the taxi fare but keeps the divisor selection.
                trainChargeSelection = (dv & 0x02) != 0 ? null : trainChargeSelection;
                taxiFareDivisorSelection = (dv & 0x04) != 0 ? null : taxiFareDivisorSelection;
                taxiFare = (dv & 0x08) != 0 ? null : taxiFare;

                this.sectionIndex = sectionIndex;
                this.trainChargeSelection = trainChargeSelection;
                this.taxiFareDivisorSelection = taxiFareDivisorSelection;
                this.taxiFare = taxiFare;
            }

            /**
             * Two sources are equal when the index matches and each selection is equal or both are
             * null, as Intrinsics.areEqual treats two nulls as equal.
             */
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ActionSource)) return false;
                ActionSource rhs = (ActionSource) other;
                if (sectionIndex != rhs.sectionIndex) return false;
                if (!Intrinsics.areEqual(trainChargeSelection, rhs.trainChargeSelection)) return false;
                if (!Intrinsics.areEqual(taxiFareDivisorSelection, rhs.taxiFareDivisorSelection)) return false;
                if (!Intrinsics.areEqual(taxiFare, rhs.taxiFare)) return false;
                return true;
            }

            public int hashCode() {
                // Integer.hashCode returns the index itself, and each null selection adds 0. For
                // example, index 2 with all three selections null gives 2 × 31³ = 59582.
                int result = Integer.hashCode(sectionIndex);
                result = 31 * result + (trainChargeSelection == null ? 0 : trainChargeSelection.hashCode());
                result = 31 * result + (taxiFareDivisorSelection == null ? 0 : taxiFareDivisorSelection.hashCode());
                result = 31 * result + (taxiFare == null ? 0 : taxiFare.hashCode());
                return result;
            }

            /**
             * Fields are copied to locals and joined in declaration order; null selections print
             * as "null".
             */
            public String toString() {
                int sectionIndex = this.sectionIndex;
                TrainChargeSelection trainChargeSelection = this.trainChargeSelection;
                TaxiFareDivisorSelection taxiFareDivisorSelection = this.taxiFareDivisorSelection;
                TaxiFare taxiFare = this.taxiFare;
                return "ActionSource(sectionIndex=" + sectionIndex + ", trainChargeSelection=" + trainChargeSelection + ", taxiFareDivisorSelection="
                        + taxiFareDivisorSelection + ", taxiFare=" + taxiFare + ")";
            }
        }
    }

    /**
     * Identity is checked first as a shortcut; then every field is compared, nullable ones through
     * Intrinsics.areEqual so that two nulls count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteTransportFareMoveItemUiModel)) return false;
        RouteTransportFareMoveItemUiModel rhs = (RouteTransportFareMoveItemUiModel) other;
        if (!Intrinsics.areEqual(name, rhs.name)) return false;
        if (!Intrinsics.areEqual(lineColor, rhs.lineColor)) return false;
        if (!Intrinsics.areEqual(lineIcon, rhs.lineIcon)) return false;
        if (!Intrinsics.areEqual(distance, rhs.distance)) return false;
        if (inFareRange != rhs.inFareRange) return false;
        if (isStartFareRange != rhs.isStartFareRange) return false;
        if (isEndFareRange != rhs.isEndFareRange) return false;
        if (!Intrinsics.areEqual(fare, rhs.fare)) return false;
        if (inSeatRange != rhs.inSeatRange) return false;
        if (isStartSeatRange != rhs.isStartSeatRange) return false;
        if (isEndSeatRange != rhs.isEndSeatRange) return false;
        if (!Intrinsics.areEqual(seatName, rhs.seatName)) return false;
        if (!Intrinsics.areEqual(seatPrice, rhs.seatPrice)) return false;
        if (isUndefined != rhs.isUndefined) return false;
        if (isWalk != rhs.isWalk) return false;
        if (!Intrinsics.areEqual(actionSource, rhs.actionSource)) return false;
        return true;
    }

    /**
     * Follows the same field order as equals so that equal models produce equal hashes; null
     * references add 0, and the multiply-by-31 chain may overflow and wrap, which is harmless for
     * hashing.
     */
    public int hashCode() {
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + (lineColor == null ? 0 : lineColor.hashCode());
        result = 31 * result + (lineIcon == null ? 0 : lineIcon.hashCode());
        result = 31 * result + (distance == null ? 0 : distance.hashCode());
        // Each boolean adds 1 for true and 0 for false.
        result = 31 * result + (inFareRange ? 1 : 0);
        result = 31 * result + (isStartFareRange ? 1 : 0);
        result = 31 * result + (isEndFareRange ? 1 : 0);
        result = 31 * result + (fare == null ? 0 : fare.hashCode());
        result = 31 * result + (inSeatRange ? 1 : 0);
        result = 31 * result + (isStartSeatRange ? 1 : 0);
        result = 31 * result + (isEndSeatRange ? 1 : 0);
        result = 31 * result + (seatName == null ? 0 : seatName.hashCode());
        result = 31 * result + (seatPrice == null ? 0 : seatPrice.hashCode());
        result = 31 * result + (isUndefined ? 1 : 0);
        result = 31 * result + (isWalk ? 1 : 0);
        // Throws NullPointerException if actionSource is null.
        result = 31 * result + actionSource.hashCode();
        return result;
    }

    /**
     * Prints every field as name=value in constructor order; nested UiText and ActionSource values
     * use their own toString.
     */
    public String toString() {
        UiText name = this.name;
        ColorValue lineColor = this.lineColor;
        DrawableValue lineIcon = this.lineIcon;
        String distance = this.distance;
        boolean inFareRange = this.inFareRange;
        boolean isStartFareRange = this.isStartFareRange;
        boolean isEndFareRange = this.isEndFareRange;
        UiText fare = this.fare;
        boolean inSeatRange = this.inSeatRange;
        boolean isStartSeatRange = this.isStartSeatRange;
        boolean isEndSeatRange = this.isEndSeatRange;
        UiText seatName = this.seatName;
        UiText seatPrice = this.seatPrice;
        boolean isUndefined = this.isUndefined;
        boolean isWalk = this.isWalk;
        RouteTransportFareMoveItemCompanion.ActionSource actionSource = this.actionSource;
        return "RouteTransportFareMoveItemUiModel(name=" + name + ", lineColor=" + lineColor + ", lineIcon=" + lineIcon + ", distance=" + distance + ", inFareRange=" + inFareRange
                + ", isStartFareRange=" + isStartFareRange + ", isEndFareRange=" + isEndFareRange + ", fare=" + fare + ", inSeatRange=" + inSeatRange
                + ", isStartSeatRange=" + isStartSeatRange + ", isEndSeatRange=" + isEndSeatRange + ", seatName=" + seatName + ", seatPrice=" + seatPrice
                + ", isUndefined=" + isUndefined + ", isWalk=" + isWalk + ", actionSource=" + actionSource + ")";
    }

}
