/*
 * Holds what one point row of a route list shows: the point's name, subtitle and note, a disabled
 * flag, and optional move, fare-and-seat container, fare and seat details. The nested value types
 * group those details, each with field-wise equals and hashCode and a toString that lists its
 * fields. The constructor derives the icon tint from the disabled flag, so the tint cannot
 * disagree with it. The shared Companion instance offers findSectionSelection, which picks the
 * taxi fare divisor selection for a section index out of a set and falls back to a divisor of 1.
 */
package app.solmeza;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;



import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;



import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SolmeZaPointInfo {
    /**
     * A single shared instance. findSectionSelection reads only its arguments, so the instance
     * keeps no state.
     */
    public static final SolmeZaInfoTypes Companion = new SolmeZaInfoTypes();

    /**
     * The only field the constructor null-checks; the other references may be null.
     */
    public final String pointName;

    public final boolean disabled;

    public final String pointSubtitle;

    public final String pointNote;

    public final SolmeZaInfoTypes.MoveInfo moveInfo;

    public final SolmeZaInfoTypes.FareAndSeatContainerInfo fareAndSeatInfo;

    public final SolmeZaInfoTypes.FareInfo fareInfo;

    public final SolmeZaInfoTypes.SeatInfo seatInfo;

    /**
     * Set only by the constructor, from disabled, and never passed in.
     */
    public final ColorValue.AttributeColor iconTint;

    public static final class SolmeZaInfoTypes {
        public SolmeZaInfoTypes() {
        }

        // Returns the selection for the section, or a default one with divisor 1 when none is stored.
        public final TaxiFareDivisorSelection findSectionSelection(int sectionIndex, Set<TaxiFareDivisorSelection> selections) {
            TaxiFareDivisorSelection taxiFareDivisorSelection;
            // Scans in the set's iteration order and stops at the first selection whose section
            // index matches. If several selections share an index, the one returned depends on
            // that order.
            Iterator<TaxiFareDivisorSelection> it = selections.iterator();
            while (true) {
                if (!it.hasNext()) {
                    taxiFareDivisorSelection = null;
                    break;
                }
                taxiFareDivisorSelection = it.next();
                if (taxiFareDivisorSelection.getSectionIndex() == sectionIndex) {
                    break;
                }
            }
            TaxiFareDivisorSelection selection = taxiFareDivisorSelection;
            // For example, selections holding indices 0 and 2 and a request for 1 end the loop
            // with null, so a new selection for index 1 with divisor 1 is built. The new selection
            // is returned only; it is not added to the set.
            return selection == null ? new TaxiFareDivisorSelection(sectionIndex, 1) : selection;
        }

        public static final class FareAndSeatContainerInfo {

            public final DrawableValue background;

            public final DimensionValue height;

            /**
             * Parameters come as height then background, the same order in which toString prints
             * them and hashCode folds them.
             */
            public FareAndSeatContainerInfo(DimensionValue dimensionValue, DrawableValue drawableValue) {
                this.height = dimensionValue;
                this.background = drawableValue;
            }

            @Override
            public int hashCode() {
                return this.background.hashCode() + (this.height.hashCode() * 31);
            }

            @Override
            public String toString() {
                return "FareAndSeatContainerInfo(height=" + this.height + ", background=" + this.background + ")";
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FareAndSeatContainerInfo)) {
                    return false;
                }
                FareAndSeatContainerInfo fareAndSeatContainerInfo = (FareAndSeatContainerInfo) obj;
                return Intrinsics.areEqual(this.height, fareAndSeatContainerInfo.height) && Intrinsics.areEqual(this.background, fareAndSeatContainerInfo.background);
            }
        }

        public static final class FareInfo {

            /**
             * May be null. hashCode maps a null text to 0, and equals accepts two nulls as equal.
             */
            public final UiText fareText;
            public final boolean showFareRangeEndArrow;
            public final boolean showFareRangeLabel;
            public final boolean showFareRangeLine;
            public final boolean showFareRangeStartLine;

            /**
             * The four flags follow the order line, label, start line, end arrow. Callers must
             * pass them in that order, since all are plain booleans and a swap would not be
             * caught.
             */
            public FareInfo(UiText uiText, boolean showFareRangeLine, boolean showFareRangeLabel, boolean showFareRangeStartLine, boolean showFareRangeEndArrow) {
                this.fareText = uiText;
                this.showFareRangeLine = showFareRangeLine;
                this.showFareRangeLabel = showFareRangeLabel;
                this.showFareRangeStartLine = showFareRangeStartLine;
                this.showFareRangeEndArrow = showFareRangeEndArrow;
            }

            @Override
            public String toString() {
                UiText uiText = this.fareText;
                boolean showFareRangeLine = this.showFareRangeLine;
                boolean showFareRangeLabel = this.showFareRangeLabel;
                boolean showFareRangeStartLine = this.showFareRangeStartLine;
                boolean showFareRangeEndArrow = this.showFareRangeEndArrow;
                StringBuilder sb = new StringBuilder();
                sb.append("FareInfo(fareText=");
                sb.append(uiText);
                sb.append(", showFareRangeLine=");
                sb.append(showFareRangeLine);
                sb.append(", showFareRangeLabel=");
                sb.append(showFareRangeLabel).append(", showFareRangeStartLine=").append(showFareRangeStartLine).append(", showFareRangeEndArrow=");
                return sb.append(showFareRangeEndArrow).append(")").toString();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FareInfo)) {
                    return false;
                }
                FareInfo fareInfo = (FareInfo) obj;
                // Compares the text through Intrinsics.areEqual and the flags with ==, so two
                // infos match only when all five fields do.
                return Intrinsics.areEqual(this.fareText, fareInfo.fareText) && this.showFareRangeLine == fareInfo.showFareRangeLine && this.showFareRangeLabel == fareInfo.showFareRangeLabel && this.showFareRangeStartLine == fareInfo.showFareRangeStartLine && this.showFareRangeEndArrow == fareInfo.showFareRangeEndArrow;
            }

            @Override
            public int hashCode() {
                UiText uiText = this.fareText;
                int hashCode = uiText == null ? 0 : uiText.hashCode();
                boolean showFareRangeLine = this.showFareRangeLine;
                // Starts at 1 and is reset to 0 only when the end arrow flag is false. It
                // therefore ends as 1 for true and 0 for false, like the other flag hashes.
                int endArrowHash = 1;
                int lineHash = showFareRangeLine ? 1 : 0;
                // Each step multiplies the running value by 31 before adding the next flag. With a
                // null fareText and all four flags true: 0*31+1 = 1, 1*31+1 = 32, 32*31+1 = 993,
                // then 993+1 = 994.
                int afterLine = (hashCode * 31) + lineHash;
                boolean showFareRangeLabel = this.showFareRangeLabel;
                int labelHash = showFareRangeLabel ? 1 : 0;
                int afterLabel = (afterLine * 31) + labelHash;
                boolean showFareRangeStartLine = this.showFareRangeStartLine;
                int startLineHash = showFareRangeStartLine ? 1 : 0;
                int afterStartLine = (afterLabel * 31) + startLineHash;
                boolean showFareRangeEndArrow = this.showFareRangeEndArrow;
                if (!showFareRangeEndArrow) {
                    endArrowHash = showFareRangeEndArrow ? 1 : 0;
                }
                return afterStartLine + endArrowHash;
            }
        }

        public static final class MoveInfo {

            public final DrawableValue lineIcon;

            public final ColorValue moveLineColor;

            public final DimensionValue moveLineWidth;

            /**
             * Arguments arrive as color, icon, width; equals, hashCode and toString take the
             * fields in that same order.
             */
            public MoveInfo(ColorValue colorValue, DrawableValue drawableValue, DimensionValue dimensionValue) {
                this.moveLineColor = colorValue;
                this.lineIcon = drawableValue;
                this.moveLineWidth = dimensionValue;
            }

            @Override
            public int hashCode() {
                // Equals (color * 31 + icon) * 31 + width, using each part's hashCode. All three
                // parts are hashed without a null check, so this needs each one non-null.
                return this.moveLineWidth.hashCode() + ((this.lineIcon.hashCode() + (this.moveLineColor.hashCode() * 31)) * 31);
            }

            @Override
            public String toString() {
                return "MoveInfo(moveLineColor=" + this.moveLineColor + ", lineIcon=" + this.lineIcon + ", moveLineWidth=" + this.moveLineWidth + ")";
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MoveInfo)) {
                    return false;
                }
                MoveInfo moveInfo = (MoveInfo) obj;
                return Intrinsics.areEqual(this.moveLineColor, moveInfo.moveLineColor) && Intrinsics.areEqual(this.lineIcon, moveInfo.lineIcon) && Intrinsics.areEqual(this.moveLineWidth, moveInfo.moveLineWidth);
            }
        }

        public static final class SeatInfo {

            /**
             * seatName and seatPrice may be null; both hash as 0 when null and compare equal when
             * both are null.
             */
            public final UiText seatName;

            public final UiText seatPrice;
            public final boolean showSeatRangeEndArrow;
            public final boolean showSeatRangeLabel;
            public final boolean showSeatRangeLine;
            public final boolean showSeatRangeStartLine;

            /**
             * The first text is the seat name and the second the price. The flags follow the order
             * line, label, start line, end arrow.
             */
            public SeatInfo(UiText uiText, UiText uiText2, boolean showSeatRangeLine, boolean showSeatRangeLabel, boolean showSeatRangeStartLine, boolean showSeatRangeEndArrow) {
                this.seatName = uiText;
                this.seatPrice = uiText2;
                this.showSeatRangeLine = showSeatRangeLine;
                this.showSeatRangeLabel = showSeatRangeLabel;
                this.showSeatRangeStartLine = showSeatRangeStartLine;
                this.showSeatRangeEndArrow = showSeatRangeEndArrow;
            }

            @Override
            public int hashCode() {
                UiText uiText = this.seatName;
                int priceHash = 0;
                // Unlike FareInfo.hashCode, this form adds each part and then multiplies by 31.
                // With a null name and price and only the line flag true: 0, then (0+1)*31 = 31,
                // 31*31 = 961, 961*31 = 29791, plus 0 for the end arrow gives 29791.
                int hashCode = (uiText == null ? 0 : uiText.hashCode()) * 31;
                UiText uiText2 = this.seatPrice;
                if (uiText2 != null) {
                    priceHash = uiText2.hashCode();
                }
                int afterPrice = (hashCode + priceHash) * 31;
                boolean showSeatRangeLine = this.showSeatRangeLine;
                // Ends as 1 when the end arrow flag is true and 0 when it is false, the same
                // approach as in FareInfo.
                int endArrowHash = 1;
                int lineHash = showSeatRangeLine ? 1 : 0;
                int afterLine = (afterPrice + lineHash) * 31;
                boolean showSeatRangeLabel = this.showSeatRangeLabel;
                int labelHash = showSeatRangeLabel ? 1 : 0;
                int afterLabel = (afterLine + labelHash) * 31;
                boolean showSeatRangeStartLine = this.showSeatRangeStartLine;
                int startLineHash = showSeatRangeStartLine ? 1 : 0;
                int afterStartLine = (afterLabel + startLineHash) * 31;
                boolean showSeatRangeEndArrow = this.showSeatRangeEndArrow;
                if (!showSeatRangeEndArrow) {
                    endArrowHash = showSeatRangeEndArrow ? 1 : 0;
                }
                return afterStartLine + endArrowHash;
            }

            @Override
            public String toString() {
                UiText uiText = this.seatName;
                UiText uiText2 = this.seatPrice;
                boolean showSeatRangeLine = this.showSeatRangeLine;
                boolean showSeatRangeLabel = this.showSeatRangeLabel;
                boolean showSeatRangeStartLine = this.showSeatRangeStartLine;
                boolean showSeatRangeEndArrow = this.showSeatRangeEndArrow;
                StringBuilder builder = new StringBuilder().append("SeatInfo(seatName=").append(uiText).append(", seatPrice=").append(uiText2).append(", showSeatRangeLine=");
                builder.append(showSeatRangeLine).append(", showSeatRangeLabel=").append(showSeatRangeLabel).append(", showSeatRangeStartLine=");
                builder.append(showSeatRangeStartLine);
                builder.append(", showSeatRangeEndArrow=");
                builder.append(showSeatRangeEndArrow);
                builder.append(")");
                return builder.toString();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SeatInfo)) {
                    return false;
                }
                SeatInfo seatInfo = (SeatInfo) obj;
                return Intrinsics.areEqual(this.seatName, seatInfo.seatName) && Intrinsics.areEqual(this.seatPrice, seatInfo.seatPrice) && this.showSeatRangeLine == seatInfo.showSeatRangeLine && this.showSeatRangeLabel == seatInfo.showSeatRangeLabel && this.showSeatRangeStartLine == seatInfo.showSeatRangeStartLine && this.showSeatRangeEndArrow == seatInfo.showSeatRangeEndArrow;
            }
        }
    }

    /**
     * Only pointName is null-checked. The subtitle, note and the four detail objects are stored as
     * given, so a row may leave any of them null.
     */
    public SolmeZaPointInfo(String pointName, boolean disabled, String pointSubtitle, String pointNote, SolmeZaInfoTypes.MoveInfo moveInfo, SolmeZaInfoTypes.FareAndSeatContainerInfo fareAndSeatContainerInfo, SolmeZaInfoTypes.FareInfo fareInfo, SolmeZaInfoTypes.SeatInfo seatInfo) {
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        this.pointName = pointName;
        this.disabled = disabled;
        this.pointSubtitle = pointSubtitle;
        this.pointNote = pointNote;
        this.moveInfo = moveInfo;
        this.fareAndSeatInfo = fareAndSeatContainerInfo;
        this.fareInfo = fareInfo;
        this.seatInfo = seatInfo;
        // A disabled point takes the theme's colorOnSurfaceDisable attribute and an enabled one
        // takes colorOnSurface. The chosen attribute id is wrapped in an AttributeColor.
        this.iconTint = new ColorValue.AttributeColor(disabled ? R.attr.colorOnSurfaceDisable : R.attr.colorOnSurface);
    }
}
