/*
 * Turns one route point and the moves around it into display values for a list row. The Factory
 * looks at up to two moves before and two moves after the point. From them it picks a line colour,
 * decides which formatted times to show, flags a departure earlier than the arrival and notes
 * whether a memo exists. The constructor then derives the text, icon, outline, background and tint
 * colours from those flags. equals and hashCode compare only the constructor inputs, since every
 * colour field is computed from them.
 */
package transportation.originalroute.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.MoveSection;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.ui.RouteUiHelpers;


import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.ChronoZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalRoutePointSectionItemUiModel {

    /**
     * Single shared factory, reached as
     * OriginalRoutePointSectionItemUiModel.Companion.create(...).
     */
    public static final Factory Companion = new Factory();
    public final String arrivalTime;
    public final boolean canSearchFromHere;
    public final String departureTime;
    public final boolean isCreatedMemo;
    public final boolean isEditMemoScreen;
    public final String name;
    public final boolean showArrivalTime;
    public final boolean showDepartureTime;
    public final boolean showErrorTime;

    /**
     * Rounded rectangle behind the departure icon, tinted with the colour of the move that leaves
     * this point.
     */
    public final DrawableValue departureIconBackground;

    public final ColorValue.ResourceColor backgroundColor;
    public final ColorValue.ResourceColor iconColor;
    public final ColorValue.ResourceColor outlineColor;
    public final ColorValue.ResourceColor textColor;
    /**
     * Chosen in the constructor by priority: edit-memo screen, then time error, then searchable
     * point, then default.
     */
    public final ColorValue departureIconTint;
    public final ColorValue.AttributeColor timeColor;

    public static final class Factory {
        /**
         * pointSection must be non-null. Any of the four moves may be null, and each null is
         * handled: it fails the instanceof tests and satisfies the null checks in the visibility
         * rules below.
         */
        public final OriginalRoutePointSectionItemUiModel create(
                OriginalRouteSection.PointSection pointSection,
                OriginalRouteSection.MoveSection beforePrevMove,
                OriginalRouteSection.MoveSection prevMove,
                OriginalRouteSection.MoveSection nextMove,
                OriginalRouteSection.MoveSection afterNextMove,
                boolean isEditMemoScreen) {
            ColorValue moveTypeColor;
            String departureTime;
            String arrivalTime;
            Intrinsics.checkNotNullParameter(pointSection, "point");
            // The colour comes from the move that leaves the point. Transport uses the helper with
            // its operation colour, while Car and Bicycle use fixed resources. Anything else, such
            // as a Walk or null, leaves null here, and the icon background later falls back to
            // black50.
            if (nextMove instanceof MoveSection.Transport) {
                MoveSection.Transport transport = (MoveSection.Transport) nextMove;
                moveTypeColor = RouteUiHelpers.getMoveTypeColor(transport.move, transport.operationColor);
            } else if (nextMove instanceof MoveSection.Car) {
                moveTypeColor = new ColorValue.ResourceColor(R.color.route_move_type_car);
            } else if (nextMove instanceof MoveSection.Bicycle) {
                moveTypeColor = new ColorValue.ResourceColor(R.color.route_move_type_bicycle);
            } else {
                moveTypeColor = null;
            }
            // Both times use the same hour:minute pattern, and a missing time stays null rather
            // than being formatted.
            DateFormatPattern dateFormatPattern = DateFormatPattern.HHmm_colon;
            ZonedDateTime toTime = pointSection.departureTime;
            if (toTime != null) {
                departureTime = CommonUtils.formatZonedDateTime(toTime, dateFormatPattern);
            } else {
                departureTime = null;
            }
            boolean memoEmpty = true;
            // The departure time is hidden only when all of these hold: a previous move exists,
            // the next move is a Walk, and the move after that exists and is not a Walk. For
            // example, prev=Transport, next=Walk, afterNext=Transport gives false. If afterNext is
            // null or is a Walk, the result is true.
            boolean showDepartureTime = pointSection.departureTime != null && (prevMove == null || afterNextMove == null || !(nextMove instanceof MoveSection.Walk) || (afterNextMove instanceof MoveSection.Walk));
            ZonedDateTime fromTime = pointSection.arrivalTime;
            if (fromTime != null) {
                arrivalTime = CommonUtils.formatZonedDateTime(fromTime, dateFormatPattern);
            } else {
                arrivalTime = null;
            }
            // Mirror of the departure rule. The arrival time is hidden only when a next move
            // exists, the previous move is a Walk, and the move before that exists and is not a
            // Walk.
            boolean showArrivalTime = pointSection.arrivalTime != null && (nextMove == null || beforePrevMove == null || !(prevMove instanceof MoveSection.Walk) || (beforePrevMove instanceof MoveSection.Walk));
            String name = pointSection.name;
            ChronoZonedDateTime<?> toDateTime = pointSection.departureTime;
            ChronoZonedDateTime<?> fromDateTime = pointSection.arrivalTime;
            boolean showErrorTime = false;
            // Both times are needed for the check. For example, arrival 10:05 and departure 10:00
            // gives isBefore true, so showErrorTime is set, unless the screen is for editing
            // memos, where the error is never shown.
            if (toDateTime != null && fromDateTime != null) {
                if (toDateTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                if (toDateTime.isBefore(fromDateTime) && !isEditMemoScreen) {
                    showErrorTime = true;
                }
            }
            // Searching onward is offered only where the next move is a Transport, and never on
            // the memo editing screen.
            boolean canSearchFromHere = (nextMove instanceof MoveSection.Transport) && !isEditMemoScreen;
            DrawableValue.TintedResourceDrawable iconBackground = new DrawableValue.TintedResourceDrawable(R.drawable.background_rectangle_color_background_radius_4dp,
                    moveTypeColor != null ? moveTypeColor : new ColorValue.ResourceColor(R.color.black50));
            CharSequence memo = pointSection.memo;
            // A memo counts as created only if it is non-null and has at least one character. An
            // empty memo keeps memoEmpty true.
            if (memo != null && memo.length() != 0) {
                memoEmpty = false;
            }
            // The constructor's argument order differs from the field order: departure time, its
            // flag, then the arrival flag before the arrival time. Keep this order when adding
            // arguments.
            return new OriginalRoutePointSectionItemUiModel(departureTime, showDepartureTime, showArrivalTime, arrivalTime, name, showErrorTime, canSearchFromHere, iconBackground, isEditMemoScreen, !memoEmpty);
        }
    }

    /**
     * name must be non-null. All six colour fields are computed here from the flags, so they never
     * need to be passed in.
     */
    public OriginalRoutePointSectionItemUiModel(String departureTime, boolean showDepartureTime, boolean showArrivalTime, String arrivalTime, String name, boolean showErrorTime, boolean canSearchFromHere, DrawableValue departureIconBackground, boolean isEditMemoScreen, boolean isCreatedMemo) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.departureTime = departureTime;
        this.showDepartureTime = showDepartureTime;
        this.showArrivalTime = showArrivalTime;
        this.arrivalTime = arrivalTime;
        this.name = name;
        this.showErrorTime = showErrorTime;
        this.canSearchFromHere = canSearchFromHere;
        this.departureIconBackground = departureIconBackground;
        this.isEditMemoScreen = isEditMemoScreen;
        this.isCreatedMemo = isCreatedMemo;
        // A row with a memo is highlighted in yellow with a pale yellow background, and otherwise
        // uses the theme's surface colours.
        this.textColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_on_surface_secondary);
        this.iconColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_icon_secondary);
        this.outlineColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_outline);
        this.backgroundColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.pale_yellow : R.color.color_surface);
        // Off the memo editing screen, a visible departure time is drawn in the secondary
        // on-surface colour, and otherwise in the normal on-surface colour.
        this.timeColor = isEditMemoScreen ? new ColorValue.AttributeColor(R.attr.colorOnSurface) : showDepartureTime ? new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond) : new ColorValue.AttributeColor(R.attr.colorOnSurface);
        // Red for a time error wins over primary for a searchable point. For example,
        // showErrorTime=true and canSearchFromHere=true gives red. On the memo editing screen,
        // both are overridden by colorOnSurface.
        this.departureIconTint = isEditMemoScreen ? new ColorValue.AttributeColor(R.attr.colorOnSurface) : showErrorTime ? new ColorValue.ResourceColor(R.color.red) : canSearchFromHere ? new ColorValue.AttributeColor(R.attr.colorPrimary) : new ColorValue.AttributeColor(R.attr.colorOnSurface);
    }

    /**
     * Folds the ten constructor inputs in the same order as equals, multiplying by 31 after each.
     * A null time contributes 0 and a boolean contributes 1 or 0.
     */
    public int hashCode() {
        String departureTime = this.departureTime;
        int result = (departureTime == null ? 0 : departureTime.hashCode()) * 31;
        result = (result + (this.showDepartureTime ? 1 : 0)) * 31;
        result = (result + (this.showArrivalTime ? 1 : 0)) * 31;
        String arrivalTime = this.arrivalTime;
        result = (result + (arrivalTime != null ? arrivalTime.hashCode() : 0)) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + (this.showErrorTime ? 1 : 0)) * 31;
        result = (result + (this.canSearchFromHere ? 1 : 0)) * 31;
        result = (this.departureIconBackground.hashCode() + result) * 31;
        result = (result + (this.isEditMemoScreen ? 1 : 0)) * 31;
        return result + (this.isCreatedMemo ? 1 : 0);
    }

    public String toString() {
        String departureTime = this.departureTime;
        boolean showDepartureTime = this.showDepartureTime;
        boolean showArrivalTime = this.showArrivalTime;
        String arrivalTime = this.arrivalTime;
        String name = this.name;
        boolean showErrorTime = this.showErrorTime;
        boolean canSearchFromHere = this.canSearchFromHere;
        DrawableValue departureIconBackground = this.departureIconBackground;
        boolean isEditMemoScreen = this.isEditMemoScreen;
        boolean isCreatedMemo = this.isCreatedMemo;
        return "OriginalRoutePointSectionItemUiModel(departureTime=" + departureTime + ", showDepartureTime=" + showDepartureTime + ", showArrivalTime=" + showArrivalTime + ", arrivalTime=" + arrivalTime + ", name=" + name + ", showErrorTime=" + showErrorTime + ", canSearchFromHere=" + canSearchFromHere + ", departureIconBackground=" + departureIconBackground + ", isEditMemoScreen=" + isEditMemoScreen + ", isCreatedMemo=" + isCreatedMemo + ")";
    }

    /**
     * The colour fields are left out of the comparison, because they follow entirely from the
     * flags that are compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalRoutePointSectionItemUiModel)) {
            return false;
        }
        OriginalRoutePointSectionItemUiModel other = (OriginalRoutePointSectionItemUiModel) obj;
        if (!Intrinsics.areEqual(this.departureTime, other.departureTime) || this.showDepartureTime != other.showDepartureTime || this.showArrivalTime != other.showArrivalTime || !Intrinsics.areEqual(this.arrivalTime, other.arrivalTime) || !Intrinsics.areEqual(this.name, other.name) || this.showErrorTime != other.showErrorTime || this.canSearchFromHere != other.canSearchFromHere || !Intrinsics.areEqual(this.departureIconBackground, other.departureIconBackground) || this.isEditMemoScreen != other.isEditMemoScreen || this.isCreatedMemo != other.isCreatedMemo) {
            return false;
        }
        return true;
    }
}
