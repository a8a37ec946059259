/*
 * Holds the display values of a walk row: one formatted text naming the departure and arrival
 * points with their times, two flags, and four colours derived from the created memo flag. The
 * Companion factory builds it from two route points, and equality and hashing use only the text
 * and the two flags.
 */
package transportation.originalroute.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.ColorValue;
import app.text.UiText;

public final class OriginalRouteWalkUiModel {

    public final UiText departureAndArrivalText;
    public final boolean isEditMemoScreen;
    public final boolean isCreatedMemo;
    public final ColorValue.ResourceColor titleColor;
    public final ColorValue.ResourceColor iconColor;
    public final ColorValue.ResourceColor outlineColor;
    public final ColorValue.ResourceColor backgroundColor;

    public OriginalRouteWalkUiModel(UiText departureAndArrivalText, boolean isEditMemoScreen, boolean isCreatedMemo) {
        this.departureAndArrivalText = departureAndArrivalText;
        this.isEditMemoScreen = isEditMemoScreen;
        this.isCreatedMemo = isCreatedMemo;
        // The four colours depend only on isCreatedMemo: true gives yellow for title, icon and
        // outline and pale yellow for the background; false gives the other named resource
        // colours.
        this.titleColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_on_surface_secondary);
        this.iconColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_icon_secondary);
        this.outlineColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_outline);
        this.backgroundColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.pale_yellow : R.color.color_surface);
    }

    @Override
    public final String toString() {
        return "OriginalRouteMoveWalkItemUiModel(departureAndArrivalText=" + this.departureAndArrivalText + ", isEditMemoScreen=" + this.isEditMemoScreen + ", isCreatedMemo=" + this.isCreatedMemo + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalRouteWalkUiModel)) {
            return false;
        }
        OriginalRouteWalkUiModel originalRouteMoveWalkItemUiModel = (OriginalRouteWalkUiModel) obj;
        // Colours are left out because they follow from isCreatedMemo, which is compared; the text
        // may be null on both sides and still match.
        if (!Intrinsics.areEqual(this.departureAndArrivalText, originalRouteMoveWalkItemUiModel.departureAndArrivalText) || this.isEditMemoScreen != originalRouteMoveWalkItemUiModel.isEditMemoScreen || this.isCreatedMemo != originalRouteMoveWalkItemUiModel.isCreatedMemo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (text hash * 31 + edit) * 31 + created with booleans as 1 or 0; e.g. a null
        // text, false and true gives (0 + 0) * 31 + 1 = 1.
        int textHash = (this.departureAndArrivalText == null ? 0 : this.departureAndArrivalText.hashCode()) * 31;
        int editMemoScreen = this.isEditMemoScreen ? 1 : 0;
        int result = (textHash + editMemoScreen) * 31;
        int createdMemo = this.isCreatedMemo ? 1 : 0;
        return result + createdMemo;
    }

    /**
     * Stateless builder reached through the Companion field.
     */
    public static final class Factory {

        public final OriginalRouteWalkUiModel create(OriginalRouteSection.PointSection previousPoint, OriginalRouteSection.PointSection nextPoint, boolean isEditMemoScreen, boolean isCreatedMemo) {
            Intrinsics.checkNotNullParameter(previousPoint, "previousPoint");
            Intrinsics.checkNotNullParameter(nextPoint, "nextPoint");

            // The departure time of the earlier point is required; null throws
            // IllegalArgumentException before anything is formatted.
            ZonedDateTime zonedDateTime = previousPoint.departureTime;
            if (zonedDateTime == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }
            String departureTime = CommonUtils.formatZonedDateTime(zonedDateTime, DateFormatPattern.HHmm_colon);

            String departureName = previousPoint.name;

            ZonedDateTime zonedDateTime2 = nextPoint.arrivalTime;
            // Stays null when the later point has no arrival time, which the next check turns into
            // the same exception.
            String arrivalTime = null;

            if (zonedDateTime2 != null) {
                arrivalTime = CommonUtils.formatZonedDateTime(zonedDateTime2, DateFormatPattern.HHmm_colon);
            }

            if (arrivalTime == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }

            String arrivalName = nextPoint.name;
            // Both names are passed as they are, with no null check, into the string resource in
            // the order name, time, name, time.
            UiText departureAndArrivalText = UiText.Companion.format(R.string.transportation_original_route_memo_departure_and_arrival, departureName, departureTime, arrivalName, arrivalTime);
            return new OriginalRouteWalkUiModel(departureAndArrivalText, isEditMemoScreen, isCreatedMemo);
        }
    }

    public static final Factory Companion = new Factory();
}
