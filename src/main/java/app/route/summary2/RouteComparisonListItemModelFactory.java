/*
 * Turns one RouteComparison, plus an optional CarCustom, into the display model of a comparison
 * row. invoke splits the travel minutes into hours and minutes, formats the departure and arrival
 * times with the HHmm_colon pattern, and builds the fare texts. It then picks a mode label and an
 * icon from the route type and packs them, with the route color, into a ButtonStateViewModel.
 * Every value is computed on each call, and the lazy holder in RouteComparisonListItem runs the
 * call at most once per item.
 */
package app.route.summary2;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparison;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonRouteType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.route.color.RoutePlanStateParamHandler;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.FareUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import status.model.ButtonStateViewModel;

public final class RouteComparisonListItemModelFactory extends Lambda<RouteComparisonListItemUiModel>
        implements Function0<RouteComparisonListItemUiModel> {
    public final CarCustom $carCustom;
    public final RouteComparison $route;

    public RouteComparisonListItemModelFactory(RouteComparison routeComparison, CarCustom carCustom) {
        super(0);
        this.$route = routeComparison;
        this.$carCustom = carCustom;
    }

    @Override
    public final RouteComparisonListItemUiModel invoke() {
        RouteComparison route = this.$route;
        CarCustom carCustom = this.$carCustom;
        DateFormatPattern timePattern = DateFormatPattern.HHmm_colon;
        Intrinsics.checkNotNullParameter(route, "route");
        int timeMinute = route.getTimeMinute().value;
        int minutesPerHour = (int) TimeUnit.HOURS.toMinutes(1L);
        CarRegulationType carRegulationType = null;
        // Split the required time into whole hours (null below one hour) and remaining minutes.
        Pair<Integer, Integer> hourMinutePair;
        // For 135 minutes this gives hours 2 and minutes 15, and exactly 60 gives 1 and 0. For 45
        // minutes, hours is null and minutes is 45, so the row can leave out the hour part.
        if (timeMinute >= minutesPerHour) {
            hourMinutePair = new Pair<>(timeMinute / minutesPerHour, timeMinute % minutesPerHour);
        } else {
            hourMinutePair = new Pair<>(null, timeMinute);
        }
        Integer hours = hourMinutePair.getFirst();
        int minutes = hourMinutePair.getSecond().intValue();
        ZonedDateTime arrivalTime = route.getArrivalTime();
        String arrivalTimeText;
        // Each time text is null when the route lacks that time, and the combined time text below
        // is built only when both exist.
        if (arrivalTime != null) {
            arrivalTimeText = CommonUtils.formatZonedDateTime(arrivalTime, timePattern);
        } else {
            arrivalTimeText = null;
        }
        ZonedDateTime departureTime = route.getDepartureTime();
        String departureTimeText;
        if (departureTime != null) {
            departureTimeText = CommonUtils.formatZonedDateTime(departureTime, timePattern);
        } else {
            departureTimeText = null;
        }
        Fare highwayFare = route.getHighwayFare();
        UiText highwayFareText;
        if (highwayFare != null) {
            // A present highway fare becomes a composite text through HighwayFareTextBuilder, and
            // a missing one shows the free-fare resource, so highwayFareText is never null.
            highwayFareText = UiText.Companion.build(new HighwayFareTextBuilder(highwayFare.value, carCustom));
        } else {
            highwayFareText = new UiText.Resource(R.string.route_comparison_highway_fare_free);
        }
        // hasRouteResult becomes the model's isEnabled, which also picks the row's background
        // color.
        boolean hasRouteResult = route.getHasRouteResult();
        ColorValue routeColor = RoutePlanStateParamHandler.routeColorOf(route.getRouteType());
        // The hour text is null below one hour, while the minute text is always present, as the UI
        // model constructor requires.
        String routeRequiredHour = hours != null ? hours.toString() : null;
        String routeRequiredMinutes = String.valueOf(minutes);
        // The arrival text is passed as the first format argument and the departure text as the
        // second; if either time is missing, the whole text is null.
        UiText departureArrivalTimeText = arrivalTimeText != null && departureTimeText != null
                ? UiText.Companion.format(R.string.route_comparison_departure_arrival_time, arrivalTimeText,
                departureTimeText) : null;
        // A total fare of exactly 0.0 shows as a dash, and any other value, such as 350, goes
        // through FareUtils.formatFareValue.
        String totalFareText = route.getTotalFare().value == 0.0F ? "-"
                : FareUtils.formatFareValue(route.getTotalFare().value);
        boolean isCar = route.getRouteType() == RouteComparisonRouteType.CAR;
        boolean isTaxiOrShareCycle = route.getRouteType() == RouteComparisonRouteType.TAXI
                || route.getRouteType() == RouteComparisonRouteType.SHARECYCLE;
        Fare gasFare = route.getGasFare();
        UiText gasFareText;
        if (gasFare != null) {
            // The gas fare uses the same yen format as the first part of the highway fare, and the
            // text is null when the route has no gas fare.
            gasFareText = UiText.Companion.format(R.string.route_fare_yen, FareUtils.formatFareValue(gasFare.value));
        } else {
            gasFareText = null;
        }
        RouteComparisonRouteType routeType = route.getRouteType();
        // The regulation type is read only when a custom exists; otherwise it stays null, and the
        // car case falls back to the standard car label.
        if (carCustom != null) {
            carRegulationType = carCustom.regulationType;
        }
        Intrinsics.checkNotNullParameter(routeType, "<this>");
        // Label of the route search mode, chosen by the route type's ordinal.
        UiText.Resource modeText;
        // The cases match on ordinal, so they depend on the declaration order of
        // RouteComparisonRouteType. Adding or reordering constants changes which label each type
        // gets, and an ordinal above 6 throws NoWhenBranchMatchedException.
        switch (routeType.ordinal()) {
            case 0:
                modeText = new UiText.Resource(R.string.route_comparison_totalnavi);
                break;
            case 1:
                modeText = new UiText.Resource(R.string.bus);
                break;
            case 2:
                // Only ordinal 2 looks at the car regulation type. If one is present, its ordinal
                // from 0 to 11 picks a vehicle class label; if not, the standard car label is
                // used.
                if (carRegulationType != null) {
                    UiText.Companion uiTextFactory = UiText.Companion;
                    int regulationTextResId;
                    switch (carRegulationType.ordinal()) {
                        case 0:
                            regulationTextResId = R.string.route_search_condition_car_bike_simple;
                            break;
                        case 1:
                            regulationTextResId = R.string.route_search_condition_car_regulation_type_name_light;
                            break;
                        case 2:
                            regulationTextResId = R.string.route_comparison_route_type_standard;
                            break;
                        case 3:
                            regulationTextResId = R.string.route_comparison_route_type_semimiddle;
                            break;
                        case 4:
                            regulationTextResId = R.string.route_comparison_route_type_middle;
                            break;
                        case 5:
                            regulationTextResId = R.string.route_comparison_route_type_special;
                            break;
                        case 6:
                            regulationTextResId = R.string.route_comparison_route_type_large;
                            break;
                        case 7:
                            regulationTextResId = R.string.route_comparison_route_type_standard_truck;
                            break;
                        case 8:
                            regulationTextResId = R.string.route_comparison_route_type_semimiddle_truck;
                            break;
                        case 9:
                            regulationTextResId = R.string.route_comparison_route_type_middle_truck;
                            break;
                        case 10:
                            regulationTextResId = R.string.route_comparison_route_type_special_truck;
                            break;
                        case 11:
                            regulationTextResId = R.string.route_comparison_route_type_lage_truck;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    modeText = new UiText.Resource(regulationTextResId);
                    break;
                }
                modeText = new UiText.Resource(R.string.standard_car);
                break;
            case 3:
                modeText = new UiText.Resource(R.string.taxi);
                break;
            case 4:
                modeText = new UiText.Resource(R.string.walk);
                break;
            case 5:
                modeText = new UiText.Resource(R.string.bicycle);
                break;
            case 6:
                modeText = new UiText.Resource(R.string.route_comparison_sharecycle);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        DrawableValue.DrawableValueFactory drawableValueFactory = DrawableValue.Companion;
        RouteComparisonRouteType iconRouteType = route.getRouteType();
        Intrinsics.checkNotNullParameter(iconRouteType, "<this>");
        int iconResId;
        // The icon follows the same ordinal order, except that ordinals 5 and 6 share the bicycle
        // icon while keeping the distinct labels chosen above.
        switch (iconRouteType.ordinal()) {
            case 0:
                iconResId = R.drawable.ic_totalnavi;
                break;
            case 1:
                iconResId = R.drawable.ic_bus;
                break;
            case 2:
                iconResId = R.drawable.ic_car;
                break;
            case 3:
                iconResId = R.drawable.ic_taxi;
                break;
            case 4:
                iconResId = R.drawable.ic_walk;
                break;
            case 5:
            case 6:
                iconResId = R.drawable.ic_bicycle;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The icon is tinted with the route type's color, and the same lookup supplies the
        // button's color as well.
        DrawableValue icon = drawableValueFactory.create(iconResId,
                RoutePlanStateParamHandler.routeColorOf(route.getRouteType()));
        ColorValue iconColor = RoutePlanStateParamHandler.routeColorOf(route.getRouteType());
        // The mode label, icon and color form the model the row shows as its route search mode
        // icon and text; the remaining arguments are fixed literals.
        ButtonStateViewModel buttonStateViewModel = new ButtonStateViewModel(modeText, icon, iconColor, false, false,
                null, 56);
        // The argument order must match the UI model constructor, where hasRouteResult is received
        // as isEnabled.
        return new RouteComparisonListItemUiModel(hasRouteResult, routeColor, routeRequiredHour, routeRequiredMinutes,
                departureArrivalTimeText, totalFareText, isCar, isTaxiOrShareCycle, gasFareText, highwayFareText,
                buttonStateViewModel);
    }
}
