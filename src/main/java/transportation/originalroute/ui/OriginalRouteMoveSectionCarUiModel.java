/*
 * Builds a display model for one car or taxi move section of a route, from the section, the point
 * sections before and after it, and the fare and regulation options. The nested factory's create
 * derives each text in turn: the duration, the type label and icon, the regulation label, the
 * joined highway fares, the departure and arrival line, and the per-person taxi fare. It then
 * hands the ten values to the constructor. The constructor also picks four memo colors from
 * whether a memo exists. equals, hashCode and toString cover the ten constructor arguments but not
 * those four derived colors.
 */
package transportation.originalroute.ui;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFare;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;


import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.route.params.FareAndCurrency;
import app.route2.TaxiFare;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.FareUtils;
import app.fare.TollFareSelector;
import fare2.OriginalRouteFareAndCurrency;
import text.search.BindingAdapters;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class OriginalRouteMoveSectionCarUiModel {
    /**
     * Shared factory instance; create on it is how callers obtain a model from domain sections.
     */
    public static final CarUiModelFactory Companion = new CarUiModelFactory();
    public final UiText timeMinute;
    public final UiText typeText;
    public final DrawableValue moveIconDrawable;
    public final UiText carRegulationTypeText;
    public final UiText highwayFareText;
    public final UiText departureAndArrivalText;
    public final UiText taxiFarePerPersonText;
    public final UiText taxiFarePerPersonPrice;
    public final boolean isEditMemoScreen;
    /**
     * True when the section memo is non-null and non-empty; it drives the four memo colors below.
     */
    public final boolean isCreatedMemo;
    /**
     * The memo colors are derived in the constructor from isCreatedMemo, so two models equal by
     * their ten fields also have the same colors.
     */
    public final ColorValue.ResourceColor memoTextColor;
    public final ColorValue.ResourceColor memoIconColor;
    public final ColorValue.ResourceColor memoOutlineColor;
    public final ColorValue.ResourceColor memoBackgroundColor;

    public static final class CarUiModelFactory {
        /**
         * section, previousPoint and nextPoint must be non-null; taxiFareDivisor and
         * carRegulationType may be null. previousPoint.departureTime and nextPoint.arrivalTime
         * must also be set, or the method throws IllegalArgumentException further down, even
         * though the duration step tolerates their absence.
         */
        public final OriginalRouteMoveSectionCarUiModel create(OriginalRouteSection.MoveSection.Car section, OriginalRouteSection.PointSection previousPoint, OriginalRouteSection.PointSection nextPoint, TaxiFareDivisorSelection taxiFareDivisor, boolean tollFareOption, CarRegulationType carRegulationType, boolean isEditMemoScreen) {
            Pair<Integer, Integer> pair;
            UiText combinedUiText;
            Intrinsics.checkNotNullParameter(section, "section");
            Intrinsics.checkNotNullParameter(previousPoint, "previousPoint");
            Intrinsics.checkNotNullParameter(nextPoint, "nextPoint");
            ZonedDateTime departureDateTime = previousPoint.departureTime;
            UiText timeMinute;
            ZonedDateTime arrivalDateTime;
            // Duration is shown only when both times exist; until counts whole minutes and
            // truncates any remainder, so a departure at 10:05:00 and an arrival at 10:47:30 give
            // 42.
            if (departureDateTime != null && (arrivalDateTime = nextPoint.arrivalTime) != null) {
                timeMinute = Minutes.formatDuration((int) departureDateTime.until(arrivalDateTime, ChronoUnit.MINUTES), true);
            } else {
                timeMinute = null;
            }
            // The taxi check comes first, so a taxi keeps the taxi label and icon even when a
            // regulation type is passed; other cars get "car" with a regulation type and "standard
            // car" without one.
            if (section.move.isTaxi()) {
                pair = new Pair<>(R.string.taxi, R.drawable.ic_taxi);
            } else if (carRegulationType != null) {
                pair = new Pair<>(R.string.car, R.drawable.ic_car);
            } else {
                pair = new Pair<>(R.string.standard_car, R.drawable.ic_car);
            }
            int typeTextRes = ((Number) pair.getFirst()).intValue();
            int iconRes = ((Number) pair.getSecond()).intValue();
            // With no divisor selection the fare is split by one, so the per-person price equals
            // the whole ride fare.
            int passengerCount = taxiFareDivisor != null ? taxiFareDivisor.getPassengerCount() : 1;
            TaxiFare taxiFare = (TaxiFare) section.lazyData.getValue();
            UiText taxiFarePerPersonPrice;
            if (taxiFare != null) {
                // The quotient is truncated to a whole number before becoming a Fare, so 3500
                // split among 3 passengers gives 1166, not 1166.67.
                FareAndCurrency fareAndCurrency = new FareAndCurrency(new Fare((float) ((int) (taxiFare.oneRideFare / passengerCount))), taxiFare.currencyUnit, false);
                taxiFarePerPersonPrice = FareUtils.fareOrInvalidText(fareAndCurrency);
            } else {
                taxiFarePerPersonPrice = null;
            }
            UiText.Resource typeText = new UiText.Resource(typeTextRes);
            DrawableValue icon = DrawableValue.Companion.create(iconRes, null);
            UiText.Resource carRegulationTypeText;
            // The regulation label exists only when a regulation type was supplied, matching the
            // car-versus-standard-car choice above.
            if (carRegulationType != null) {
                int resourceId = BindingAdapters.getRegulationTypeTextRes(carRegulationType);
                carRegulationTypeText = new UiText.Resource(resourceId);
            } else {
                carRegulationTypeText = null;
            }
            List<OriginalRouteFare> fares = section.fares;
            UiText highwayFareText;
            if (fares != null) {
                // Fares are first filtered and converted through a TollFareSelector built from
                // tollFareOption; fares that format to null are then dropped.
                List<OriginalRouteFareAndCurrency> filteredFareAndCurrencies = CommonUtils.toOriginalRoute(fares, new TollFareSelector(tollFareOption));
                ArrayList<UiText> uiTexts = new ArrayList<>();
                for (OriginalRouteFareAndCurrency fareAndCurrency : filteredFareAndCurrencies) {
                    UiText fareText = CommonUtils.formatFare(fareAndCurrency);
                    if (fareText != null) {
                        uiTexts.add(fareText);
                    }
                }
                // When no fare text survives, highwayFareText becomes null rather than a formatted
                // empty string.
                if (uiTexts.isEmpty()) {
                    combinedUiText = null;
                } else {
                    // Joins all fare texts with a plus separator.
                    Iterator<UiText> iterator = uiTexts.iterator();
                    if (!iterator.hasNext()) {
                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                    }
                    // Left fold: for texts A, B and C the result is A, separator, B, separator, C,
                    // which reads "A  +  B  +  C".
                    UiText acc = iterator.next();
                    while (iterator.hasNext()) {
                        UiText next = iterator.next();
                        acc = acc.combineWith(UiText.Companion.raw("  +  ")).combineWith(next);
                    }
                    combinedUiText = acc;
                }
                // The joined fares are placed into the highway fare string resource as its single
                // argument.
                highwayFareText = combinedUiText != null ? UiText.Companion.format(R.string.route_detail_highway_fare, combinedUiText) : null;
            } else {
                highwayFareText = null;
            }
            ZonedDateTime previousDepartureDateTime = previousPoint.departureTime;
            // The departure time is mandatory from here on; a missing value aborts creation.
            if (previousDepartureDateTime == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Both endpoints use the same hour-colon-minute pattern, so departure and arrival
            // times read alike.
            DateFormatPattern pattern = DateFormatPattern.HHmm_colon;
            String departureTime = CommonUtils.formatZonedDateTime(previousDepartureDateTime, pattern);
            String departureName = previousPoint.name;
            ZonedDateTime nextArrivalDateTime = nextPoint.arrivalTime;
            // A missing arrival time yields null here, and the check below then rejects it in the
            // same way as a missing departure time.
            String arrivalTime = nextArrivalDateTime != null ? CommonUtils.formatZonedDateTime(nextArrivalDateTime, pattern) : null;
            if (arrivalTime == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            String arrivalName = nextPoint.name;
            UiText.Companion uiTextCompanion = UiText.Companion;
            // Arguments are passed in the order departure name, departure time, arrival name,
            // arrival time, which the format resource must expect.
            UiText departureAndArrivalText = uiTextCompanion.format(R.string.transportation_original_route_memo_departure_and_arrival, departureName, departureTime, arrivalName, arrivalTime);
            // The passenger count label appears only alongside a per-person price; with no divisor
            // it reads one passenger.
            UiText numberOfTaxis = taxiFarePerPersonPrice != null ? uiTextCompanion.format(R.string.route_detail_taxi_amount_fare, Integer.valueOf(passengerCount)) : null;
            String memo = section.memo;
            // An empty memo string counts the same as no memo.
            boolean isMemoEmpty = memo == null || memo.length() == 0;
            return new OriginalRouteMoveSectionCarUiModel(timeMinute, typeText, icon, carRegulationTypeText, highwayFareText, departureAndArrivalText, numberOfTaxis, taxiFarePerPersonPrice, isEditMemoScreen, !isMemoEmpty);
        }
    }

    /**
     * Stores the ten values as given and derives the memo colors; nullable texts stay null so the
     * view can hide them.
     */
    public OriginalRouteMoveSectionCarUiModel(UiText timeMinute, UiText typeText, DrawableValue moveIconDrawable, UiText carRegulationTypeText, UiText highwayFareText, UiText departureAndArrivalText, UiText taxiFarePerPersonText, UiText taxiFarePerPersonPrice, boolean isEditMemoScreen, boolean isCreatedMemo) {
        this.timeMinute = timeMinute;
        this.typeText = typeText;
        this.moveIconDrawable = moveIconDrawable;
        this.carRegulationTypeText = carRegulationTypeText;
        this.highwayFareText = highwayFareText;
        this.departureAndArrivalText = departureAndArrivalText;
        this.taxiFarePerPersonText = taxiFarePerPersonText;
        this.taxiFarePerPersonPrice = taxiFarePerPersonPrice;
        this.isEditMemoScreen = isEditMemoScreen;
        this.isCreatedMemo = isCreatedMemo;
        // With a memo, text, icon and outline turn yellow and the background pale yellow; without
        // one, each falls back to a secondary or surface theme color.
        this.memoTextColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_on_surface_secondary);
        this.memoIconColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_icon_secondary);
        this.memoOutlineColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.yellow : R.color.color_outline);
        this.memoBackgroundColor = new ColorValue.ResourceColor(isCreatedMemo ? R.color.pale_yellow : R.color.color_surface);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 after each; a null contributes
        // 0 and a boolean 1 or 0, while typeText and moveIconDrawable are hashed directly.
        int result = (timeMinute == null ? 0 : timeMinute.hashCode()) * 31;
        result = (result + typeText.hashCode()) * 31;
        result = (moveIconDrawable.hashCode() + result) * 31;
        result = (result + (carRegulationTypeText == null ? 0 : carRegulationTypeText.hashCode())) * 31;
        result = (result + (highwayFareText == null ? 0 : highwayFareText.hashCode())) * 31;
        result = (result + (departureAndArrivalText == null ? 0 : departureAndArrivalText.hashCode())) * 31;
        result = (result + (taxiFarePerPersonText == null ? 0 : taxiFarePerPersonText.hashCode())) * 31;
        result = (result + (taxiFarePerPersonPrice == null ? 0 : taxiFarePerPersonPrice.hashCode())) * 31;
        result = (result + (isEditMemoScreen ? 1 : 0)) * 31;
        return result + (isCreatedMemo ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists the same ten fields as equals and hashCode, leaving out the derived colors.
        StringBuilder v = new StringBuilder("OriginalRouteMoveSectionCarUiModel(timeMinute=");
        v.append(this.timeMinute).append(", typeText=").append(this.typeText).append(", moveIconDrawable=");
        v.append(this.moveIconDrawable);
        v.append(", carRegulationTypeText=");
        v.append(this.carRegulationTypeText);
        v.append(", highwayFareText=");
        v.append(this.highwayFareText).append(", departureAndArrivalText=").append(this.departureAndArrivalText).append(", taxiFarePerPersonText=");
        v.append(this.taxiFarePerPersonText).append(", taxiFarePerPersonPrice=").append(this.taxiFarePerPersonPrice).append(", isEditMemoScreen=");
        return v.append(this.isEditMemoScreen).append(", isCreatedMemo=").append(this.isCreatedMemo).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        // After the identity and type checks, each field is compared with Intrinsics.areEqual,
        // which treats two nulls as equal; the booleans are compared directly.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OriginalRouteMoveSectionCarUiModel)) {
            return false;
        }
        OriginalRouteMoveSectionCarUiModel originalRouteMoveSectionCarUiModel = (OriginalRouteMoveSectionCarUiModel) other;
        return Intrinsics.areEqual(this.timeMinute, originalRouteMoveSectionCarUiModel.timeMinute) && Intrinsics.areEqual(this.typeText, originalRouteMoveSectionCarUiModel.typeText) && Intrinsics.areEqual(this.moveIconDrawable, originalRouteMoveSectionCarUiModel.moveIconDrawable) && Intrinsics.areEqual(this.carRegulationTypeText, originalRouteMoveSectionCarUiModel.carRegulationTypeText) && Intrinsics.areEqual(this.highwayFareText, originalRouteMoveSectionCarUiModel.highwayFareText) && Intrinsics.areEqual(this.departureAndArrivalText, originalRouteMoveSectionCarUiModel.departureAndArrivalText) && Intrinsics.areEqual(this.taxiFarePerPersonText, originalRouteMoveSectionCarUiModel.taxiFarePerPersonText) && Intrinsics.areEqual(this.taxiFarePerPersonPrice, originalRouteMoveSectionCarUiModel.taxiFarePerPersonPrice) && this.isEditMemoScreen == originalRouteMoveSectionCarUiModel.isEditMemoScreen && this.isCreatedMemo == originalRouteMoveSectionCarUiModel.isCreatedMemo;
    }
}
