/*
 * Presentation model for a bicycle move row, plus the factory that derives it from a bicycle
 * section and the stop points on either side. The factory computes ride duration, picks the
 * share-cycle or plain bicycle label, brackets the formatted distance, builds a departure and
 * arrival line from both points' names and HH:mm times, and flags whether the section has a
 * non-empty memo. The constructor turns that memo flag into four highlight colors, so callers
 * supply only eight base values. equals and hashCode cover those eight values and leave out the
 * derived colors, which follow from isCreatedMemo.
 */
package transportation.originalroute.ui;


import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;


import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalRouteMoveSectionBicycleUiModel {

    public final UiText durationText;
    public final DrawableValue icon;
    public final ColorValue lineColor;
    public final UiText moveText;
    public final UiText distanceText;
    public final UiText departureAndArrivalText;
    /**
     * Passed through unchanged; the bicycle list item always supplies false.
     */
    public final boolean isEditMemoScreen;
    /**
     * True only when the section's memo is non-null and non-empty, and it selects the four colors
     * below.
     */
    public final boolean isCreatedMemo;
    public final ColorValue.ResourceColor textColor;
    public final ColorValue.ResourceColor iconColor;
    public final ColorValue.ResourceColor strokeColor;
    public final ColorValue.ResourceColor backgroundColor;
    public static final BicycleUiModelFactory Companion = new BicycleUiModelFactory();

    public OriginalRouteMoveSectionBicycleUiModel(UiText durationText, DrawableValue icon, ColorValue lineColor, UiText moveText, UiText distanceText, UiText departureAndArrivalText, boolean isEditMemoScreen, boolean isCreatedMemo) {
        this.durationText = durationText;
        this.icon = icon;
        this.lineColor = lineColor;
        this.moveText = moveText;
        this.distanceText = distanceText;
        this.departureAndArrivalText = departureAndArrivalText;
        this.isEditMemoScreen = isEditMemoScreen;
        this.isCreatedMemo = isCreatedMemo;
        // Each color swaps a yellow highlight for a neutral theme color. For example,
        // isCreatedMemo true gives yellow text, icon and stroke on a pale_yellow background.
        this.textColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_on_surface_secondary);
        this.iconColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_icon_secondary);
        this.strokeColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_outline);
        this.backgroundColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.pale_yellow : R.color.color_surface);
    }

    public static final class BicycleUiModelFactory {

        /**
         * Requires non-null section, previousPoint and nextPoint. It throws
         * IllegalArgumentException unless previousPoint has a departure time and nextPoint has an
         * arrival time.
         */
        public final OriginalRouteMoveSectionBicycleUiModel create(OriginalRouteSection.MoveSection.Bicycle section, OriginalRouteSection.PointSection previousPoint, OriginalRouteSection.PointSection nextPoint, boolean isEditMemoScreen) {
            Intrinsics.checkNotNullParameter(section, "section");
            Intrinsics.checkNotNullParameter(previousPoint, "previousPoint");
            Intrinsics.checkNotNullParameter(nextPoint, "nextPoint");
            UiText durationText;
            UiText distanceText;
            boolean isMemoEmpty;
            ZonedDateTime arrivalTime;
            String arrivalTimeText = null;
            if (previousPoint.departureTime == null || nextPoint.arrivalTime == null) {
                durationText = null;
            } else {
                ZonedDateTime toTime = previousPoint.departureTime;
                if (toTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Counts whole minutes between departure and arrival, truncated by until, then
                // casts to int. For example, 10:05:30 to 10:47:10 gives 41, which is formatted
                // with the flag true.
                durationText = Minutes.formatDuration((int) toTime.until(nextPoint.arrivalTime, ChronoUnit.MINUTES), true);
            }
            DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_bicycle, new ColorValue.ResourceColor(R.color.route_move_type_bicycle));
            // A non-null longName selects the share_cycle label; otherwise the generic bicycle
            // label is used.
            int moveTextRes = section.longName != null ? R.string.share_cycle : R.string.bicycle;
            ColorValue.ResourceColor lineColor = new ColorValue.ResourceColor(R.color.route_move_type_bicycle);
            UiText.Companion uiTextFactory = UiText.Companion;
            UiText.Resource moveText = new UiText.Resource(moveTextRes);
            Distance distance = section.distance;
            String distanceValue;
            // distanceText stays null when the section has no distance or the formatter returns
            // null. Otherwise the formatted value is wrapped by the brackets string resource.
            if (distance == null || (distanceValue = app.route.ui.DistanceFormat.formatDistance(distance.unbox_impl())) == null) {
                distanceText = null;
            } else {
                distanceText = uiTextFactory.format(R.string.string_with_brackets, distanceValue);
            }
            ZonedDateTime departureTime = previousPoint.departureTime;
            // The departure time is mandatory even outside the duration branch, and a missing one
            // stops creation here.
            if (departureTime == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            DateFormatPattern dateFormatPattern = DateFormatPattern.HHmm_colon;
            String departureTimeText = CommonUtils.formatZonedDateTime(departureTime, dateFormatPattern);
            String departureName = previousPoint.name;
            ZonedDateTime fromTime = nextPoint.arrivalTime;
            // The arrival time may be absent at this point, but the check below then stops
            // creation, so the combined text always contains a formatted arrival time.
            if (fromTime != null) {
                isMemoEmpty = true;
                arrivalTime = fromTime;
            } else {
                isMemoEmpty = true;
                arrivalTime = null;
            }
            if (arrivalTime != null) {
                arrivalTimeText = CommonUtils.formatZonedDateTime(arrivalTime, dateFormatPattern);
            }
            if (arrivalTimeText == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Arguments in order are departure point name, departure HH:mm, arrival point name and
            // arrival HH:mm. For example, points A and B at 10:05 and 10:47 give those four
            // values.
            UiText departureAndArrivalText = uiTextFactory.format(R.string.transportation_original_route_memo_departure_and_arrival, departureName, departureTimeText, nextPoint.name, arrivalTimeText);
            CharSequence memo = section.getMemo();
            boolean isCreatedMemo = true;
            // Example: a memo of "bring lock" clears isMemoEmpty, so isCreatedMemo stays true; a
            // null or empty memo leaves isCreatedMemo false.
            if (memo != null && memo.length() != 0) {
                isMemoEmpty = false;
            }
            if (isMemoEmpty) {
                isCreatedMemo = false;
            }
            return new OriginalRouteMoveSectionBicycleUiModel(durationText, icon, lineColor, moveText, distanceText, departureAndArrivalText, isEditMemoScreen, isCreatedMemo);
        }
    }


    /**
     * Folds the eight constructor values in declaration order with a multiplier of 31. Nullable
     * fields add 0 when null and booleans add 1 or 0, which matches the fields equals compares.
     */
    public int hashCode() {
        UiText durationText = this.durationText;
        int result = (durationText == null ? 0 : durationText.hashCode()) * 31;
        DrawableValue icon = this.icon;
        int result2 = (((result + (icon == null ? 0 : icon.hashCode())) * 31) + this.lineColor.hashCode()) * 31;
        int result3 = (result2 + this.moveText.hashCode()) * 31;
        UiText distanceText = this.distanceText;
        int result4 = (result3 + (distanceText == null ? 0 : distanceText.hashCode())) * 31;
        UiText departureAndArrivalText = this.departureAndArrivalText;
        int departureAndArrivalHash = departureAndArrivalText != null ? departureAndArrivalText.hashCode() : 0;
        int editMemoHash = this.isEditMemoScreen ? 1 : 0;
        int result5 = (((result4 + departureAndArrivalHash) * 31) + editMemoHash) * 31;
        return result5 + (this.isCreatedMemo ? 1 : 0);
    }

    /**
     * Prints only the eight base values, not the derived colors.
     */
    public String toString() {
        UiText durationText = this.durationText;
        DrawableValue icon = this.icon;
        ColorValue lineColor = this.lineColor;
        UiText moveText = this.moveText;
        UiText distanceText = this.distanceText;
        UiText departureAndArrivalText = this.departureAndArrivalText;
        boolean isEditMemoScreen = this.isEditMemoScreen;
        boolean isCreatedMemo = this.isCreatedMemo;
        return "OriginalRouteMoveSectionBicycleUiModel(durationText=" + ((Object) durationText) + ", icon=" + icon + ", lineColor=" + lineColor + ", moveText=" + ((Object) moveText) + ", distanceText=" + ((Object) distanceText) + ", departureAndArrivalText=" + ((Object) departureAndArrivalText) + ", isEditMemoScreen=" + isEditMemoScreen + ", isCreatedMemo=" + isCreatedMemo + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalRouteMoveSectionBicycleUiModel)) {
            return false;
        }
        OriginalRouteMoveSectionBicycleUiModel other = (OriginalRouteMoveSectionBicycleUiModel) obj;
        // hashCode calls lineColor and moveText without null guards, so both must be non-null; the
        // factory always sets them.
        return Intrinsics.areEqual(this.durationText, other.durationText) && Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.lineColor, other.lineColor) && Intrinsics.areEqual(this.moveText, other.moveText) && Intrinsics.areEqual(this.distanceText, other.distanceText) && Intrinsics.areEqual(this.departureAndArrivalText, other.departureAndArrivalText) && this.isEditMemoScreen == other.isEditMemoScreen && this.isCreatedMemo == other.isCreatedMemo;
    }

}
