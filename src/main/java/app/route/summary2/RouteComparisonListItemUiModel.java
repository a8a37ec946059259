/*
 * Immutable display state of one comparison row: times, fares, flags, the route color and the mode
 * button model, plus a background color derived from isEnabled.
 * RouteComparisonListItemModelFactory fills it and the row binding reads it. equals compares all
 * eleven constructor fields and leaves out the derived backgroundColor. hashCode mixes those same
 * fields, so equal models hash alike.
 */
package app.route.summary2;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;
import status.model.ButtonStateViewModel;

public final class RouteComparisonListItemUiModel {
    public static final RouteComparisonListItemUiModelCompanion Companion = new RouteComparisonListItemUiModelCompanion();
    public final ButtonStateViewModel routeSearchModeIconTextViewModel;
    public final ColorValue routeColor;
    /**
     * Whole hours as text, null when the trip takes less than an hour.
     */
    public final String routeRequiredHour;
    public final UiText departureArrivalTimeText;
    /**
     * Remaining minutes as text, always present; for example, "15" for 135 minutes.
     */
    public final String routeRequiredMinutes;
    /**
     * Either a dash for a zero fare or the formatted fare.
     */
    public final String totalFareText;
    public final UiText highwayFareText;
    public final UiText gasFareText;
    /**
     * Comes from whether the route has a result; within this class it only drives backgroundColor.
     */
    public final boolean isEnabled;
    public final boolean isCar;
    public final boolean isTaxiOrShareCycle;
    /**
     * Derived in the constructor and left out of equals, hashCode and toString.
     */
    public final ColorValue backgroundColor;

    public static final class RouteComparisonListItemUiModelCompanion {
    }

    public RouteComparisonListItemUiModel(boolean isEnabled, ColorValue routeColor, String routeRequiredHour,
            String routeRequiredMinutes, UiText departureArrivalTimeText, String totalFareText, boolean isCar,
            boolean isTaxiOrShareCycle, UiText gasFareText, UiText highwayFareText,
            ButtonStateViewModel routeSearchModeIconTextViewModel) {
        // Only routeRequiredMinutes is checked here; a null in any other parameter is accepted and
        // surfaces only when the field is read, as in hashCode.
        Intrinsics.checkNotNullParameter(routeRequiredMinutes, "routeRequiredMinutes");
        this.isEnabled = isEnabled;
        this.routeColor = routeColor;
        this.routeRequiredHour = routeRequiredHour;
        this.routeRequiredMinutes = routeRequiredMinutes;
        this.departureArrivalTimeText = departureArrivalTimeText;
        this.totalFareText = totalFareText;
        this.isCar = isCar;
        this.isTaxiOrShareCycle = isTaxiOrShareCycle;
        this.gasFareText = gasFareText;
        this.highwayFareText = highwayFareText;
        this.routeSearchModeIconTextViewModel = routeSearchModeIconTextViewModel;
        // Enabled rows use the theme's colorSurface attribute, and disabled rows use the black20
        // color resource.
        this.backgroundColor = isEnabled ? new ColorValue.AttributeColor(R.attr.colorSurface)
                : new ColorValue.ResourceColor(R.color.black20);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteComparisonListItemUiModel)) {
            return false;
        }
        RouteComparisonListItemUiModel routeComparisonListItemUiModel = (RouteComparisonListItemUiModel) other;
        if (this.isEnabled != routeComparisonListItemUiModel.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeColor, routeComparisonListItemUiModel.routeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeRequiredHour, routeComparisonListItemUiModel.routeRequiredHour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeRequiredMinutes, routeComparisonListItemUiModel.routeRequiredMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureArrivalTimeText, routeComparisonListItemUiModel.departureArrivalTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalFareText, routeComparisonListItemUiModel.totalFareText)) {
            return false;
        }
        if (this.isCar != routeComparisonListItemUiModel.isCar) {
            return false;
        }
        if (this.isTaxiOrShareCycle != routeComparisonListItemUiModel.isTaxiOrShareCycle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gasFareText, routeComparisonListItemUiModel.gasFareText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highwayFareText, routeComparisonListItemUiModel.highwayFareText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeSearchModeIconTextViewModel,
                routeComparisonListItemUiModel.routeSearchModeIconTextViewModel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step adds one field's hash, with 0 for a null optional field and 1 or 0 for a
        // boolean, then multiplies by 31; the last field is added without a final multiply.
        int result = (this.isEnabled ? 1 : 0) * 31;
        // routeColor, totalFareText, highwayFareText and the button model are hashed without a
        // null check, so hashCode throws if any of them is null. The factory always passes a
        // non-null highway text and a new button model.
        result = (result + this.routeColor.hashCode()) * 31;
        String str = this.routeRequiredHour;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (result + this.routeRequiredMinutes.hashCode()) * 31;
        UiText timeText = this.departureArrivalTimeText;
        result = (result + (timeText == null ? 0 : timeText.hashCode())) * 31;
        result = (result + this.totalFareText.hashCode()) * 31;
        result = (result + (this.isCar ? 1 : 0)) * 31;
        result = (result + (this.isTaxiOrShareCycle ? 1 : 0)) * 31;
        UiText uiText = this.gasFareText;
        result = (result + (uiText != null ? uiText.hashCode() : 0)) * 31;
        result = (result + this.highwayFareText.hashCode()) * 31;
        return this.routeSearchModeIconTextViewModel.hashCode() + result;
    }

    public String toString() {
        // Lists the fields in constructor order, without backgroundColor.
        return "RouteComparisonListItemUiModel(isEnabled=" + this.isEnabled + ", routeColor=" + this.routeColor + ", routeRequiredHour=" + this.routeRequiredHour + ", routeRequiredMinutes=" + this.routeRequiredMinutes + ", departureArrivalTimeText=" + this.departureArrivalTimeText + ", totalFareText=" + this.totalFareText + ", isCar=" + this.isCar + ", isTaxiOrShareCycle=" + this.isTaxiOrShareCycle + ", gasFareText=" + this.gasFareText + ", highwayFareText=" + this.highwayFareText + ", routeSearchModeIconTextViewModel=" + this.routeSearchModeIconTextViewModel + ')';
    }
}
