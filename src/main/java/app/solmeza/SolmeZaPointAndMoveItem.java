/*
 * Builds and binds one list row, made of a route point and the move that leaves it, as a Groupie
 * BindableItem backed by data binding. The constructor stores the row's parameters and two click
 * callbacks and sets up a lazy factory. The first getUiModel call runs that factory, which turns
 * the point, move, route and user selections into a SolmeZaPointInfo holding times, line style,
 * fare and seat details, and later calls reuse the result. hasSameContentAs compares those built
 * models, isSameAs compares point indexes, and bind hands the model to the ViewModelBinding and
 * wires the footer click.
 */
package app.solmeza;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.ClassReference;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;


import app.common.AppUtils;
import app.databinding.ViewModelBinding;
import app.dateformat.DateFormatPattern;
import app.poi.result.ClickHandler;
import app.route.clip.SolmeZaListParameters;
import app.route.params.FareAndCurrency;
import app.route2.FareRange;
import app.route2.FareRangeList;
import app.route2.ReadOnlyRouteSectionList;
import app.route2.RouteSection2;
import app.route2.TaxiFare;
import app.route2.TrainChargeFare;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.FareUtils;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TollTrain;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.SetsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import support.CommonUtils;
import kotlin.jvm.functions.Function3;

import org.threeten.bp.ZonedDateTime;

import route2.ReservationStatus;

import route3.Currency;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import com.xwray.groupie.Item;
import kotlin.Pair;

/**
 * One row of the route clip list: a point plus the move that follows it. All display state comes
 * from the SolmeZaPointInfo that the factory builds from parameters.
 */
public final class SolmeZaPointAndMoveItem extends BindableItem {
    /**
     * Source of every value the UI model shows; its pointIndex also identifies the row in
     * isSameAs.
     */
    public final SolmeZaListPointAndMoveItemParameters parameters;
    /**
     * Callbacks for the seat range label and taxi fare label; the constructor narrows the wildcard
     * function types with an unchecked cast.
     */
    public final Function2<Integer, TrainChargeSelection, Unit> onSeatRangeLabelClickAction;
    public final Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit> onTaxiFareLabelClickAction;
    /**
     * Holds the lazily built SolmeZaPointInfo and is read only through getUiModel.
     */
    public final Lazy uiModel$delegate;

    /**
     * Content counts as unchanged when the other row is this item type and its built model equals
     * this one, which forces both models to be built. Otherwise the check falls back to equals.
     */
    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return (other instanceof SolmeZaPointAndMoveItem) && Intrinsics.areEqual(((SolmeZaPointAndMoveItem) other).getUiModel(), getUiModel()) || equals(other);
    }

    /**
     * Rows of this type are matched by pointIndex, so a row whose fares or selections change keeps
     * its identity and only its content is compared again. Other item types fall back to the base
     * check.
     */
    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return (other instanceof SolmeZaPointAndMoveItem) && ((SolmeZaPointAndMoveItem) other).parameters.pointIndex == this.parameters.pointIndex || super.isSameAs(other);
    }

    public SolmeZaPointAndMoveItem(SolmeZaListPointAndMoveItemParameters solmeZaListPointAndMoveItemParameters, Function2<? super Integer, ? super TrainChargeSelection, Unit> onSeatRangeLabelClickAction, Function3<? super Integer, ? super TaxiFareDivisorSelection, ? super TaxiFare, Unit> onTaxiFareLabelClickAction) {
        Intrinsics.checkNotNullParameter(onSeatRangeLabelClickAction, "onSeatRangeLabelClickAction");
        Intrinsics.checkNotNullParameter(onTaxiFareLabelClickAction, "onTaxiFareLabelClickAction");
        this.parameters = solmeZaListPointAndMoveItemParameters;
        this.onSeatRangeLabelClickAction = (Function2<Integer, TrainChargeSelection, Unit>) onSeatRangeLabelClickAction;
        this.onTaxiFareLabelClickAction = (Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit>) onTaxiFareLabelClickAction;
        // Builds the model in four parts: move line style, fare and seat container, fare range,
        // and seat range. It then adds the point's name and formatted times.
        final class UiModelFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SolmeZaPointInfo.SolmeZaInfoTypes companion = SolmeZaPointInfo.Companion;
                SolmeZaListPointAndMoveItemParameters solmeZaListPointAndMoveItemParameters = SolmeZaPointAndMoveItem.this.parameters;
                DateFormatPattern timePattern = DateFormatPattern.HHmm_colon;
                Intrinsics.checkNotNullParameter(solmeZaListPointAndMoveItemParameters, "solmeZaListPointAndMoveItemParameters");
                RouteSection.PointSection pointItem = solmeZaListPointAndMoveItemParameters.pointItem;
                int moveIndex = solmeZaListPointAndMoveItemParameters.moveIndex;
                Route route = solmeZaListPointAndMoveItemParameters.route;
                RouteSection.MoveSection moveItem = solmeZaListPointAndMoveItemParameters.moveItem;
                // The line colour and icon come from the move section through CommonUtils.
                ColorValue moveSectionColor = CommonUtils.toColor(moveItem);
                DrawableValue moveIcon = CommonUtils.moveSectionIcon(moveItem);
                // Line width: taxi routes, and public transport moves where a seat section starts
                // at moveIndex, use the seat-start width. A public transport point with both
                // departure and arrival times that is not passed through uses the stop width.
                // Every other case uses the default width.
                boolean isTaxiRoute = route instanceof Route.Car.TaxiRoute;
                int lineWidthRes;
                if (!isTaxiRoute) {
                    if (route instanceof Route.PublicTransport) {
                        if (((Route.PublicTransport) route).getSeatSections().hasStartIndex(moveIndex)) {
                            lineWidthRes = R.dimen.route_clip_list_move_line_width_with_start_seat_range_section_or_taxi_route;
                        } else if (pointItem.departureTime != null && pointItem.arrivalTime != null && !pointItem.isThroughInternal) {
                            lineWidthRes = R.dimen.route_clip_list_move_line_width_with_stop_section;
                        } else {
                            lineWidthRes = R.dimen.route_clip_list_move_line_width_with_start_or_goal_or_through_or_not_transport_section;
                        }
                    } else {
                        lineWidthRes = R.dimen.route_clip_list_move_line_width_with_start_or_goal_or_through_or_not_transport_section;
                    }
                } else {
                    lineWidthRes = R.dimen.route_clip_list_move_line_width_with_start_seat_range_section_or_taxi_route;
                }
                DimensionValue.ResourceDimension resourceDimension = new DimensionValue.ResourceDimension(lineWidthRes);
                SolmeZaPointInfo.SolmeZaInfoTypes.MoveInfo moveInfo = new SolmeZaPointInfo.SolmeZaInfoTypes.MoveInfo(moveSectionColor, moveIcon, resourceDimension);
                int pointIndex = solmeZaListPointAndMoveItemParameters.pointIndex;
                FareDisplayType fareDisplayType = solmeZaListPointAndMoveItemParameters.fareDisplayType;
                DrawableValue.ResourceDrawable resourceDrawable;
                // The first point (pointIndex 0) gets the left-rounded-corner background, and
                // every later point uses the plain background colour. The same drawable feeds the
                // container info below.
                if (pointIndex == 0) {
                    resourceDrawable = new DrawableValue.ResourceDrawable(R.drawable.background_left_corner_round_color_background_radius_4dp);
                } else {
                    resourceDrawable = new DrawableValue.ResourceDrawable(R.color.color_background);
                }
                boolean isPublicTransport = route instanceof Route.PublicTransport;
                SolmeZaPointInfo.SolmeZaInfoTypes.FareAndSeatContainerInfo fareAndSeatContainerInfo;
                // Public transport gets a container only when its summary has amount fares, and
                // taxi routes always get one. Any other route gets null, and no container is
                // shown.
                if (isPublicTransport) {
                    Route.PublicTransport publicTransport = (Route.PublicTransport) route;
                    Collection amountFares = publicTransport.getSummary().getMove().getAmountFares();
                    if (amountFares == null || amountFares.isEmpty()) {
                        fareAndSeatContainerInfo = null;
                    } else {
                        // Fare ranges depend on the chosen fareDisplayType, so the container
                        // height can change with the display type.
                        FareRangeList fareSections = publicTransport.getFareSections(fareDisplayType);
                        ReadOnlyRouteSectionList seatSections = publicTransport.getSeatSections();
                        // When the seat list is a Collection, an empty one skips the scan.
                        // Otherwise the iterator is walked until the first train section is found.
                        boolean isCollection = seatSections instanceof Collection;
                        boolean hasTrainSection = false;
                        if (!isCollection || !seatSections.isEmpty()) {
                            Iterator<RouteSection2> it = seatSections.iterator();
                            while (it.hasNext()) {
                                if (it.next() instanceof RouteSection2.TrainSection) {
                                    hasTrainSection = true;
                                    break;
                                }
                            }
                        }
                        DimensionValue.ResourceDimension backgroundHeight;
                        // Height priority: a train seat section together with fare sections comes
                        // first, then a taxi seat section together with fare sections, and
                        // otherwise the plain fare height is used. For example, a route with only
                        // a taxi seat section and one fare range gets the taxi height, and with no
                        // fare ranges it gets the plain height.
                        if (hasTrainSection && !fareSections.isEmpty()) {
                            backgroundHeight = new DimensionValue.ResourceDimension(R.dimen.route_clip_list_point_fare_background_height_with_both_fare_and_seat_section);
                        } else {
                            boolean hasTaxiSection = false;
                            if (!isCollection || !seatSections.isEmpty()) {
                                Iterator<RouteSection2> it = seatSections.iterator();
                                while (it.hasNext()) {
                                    if (it.next() instanceof RouteSection2.TaxiSection) {
                                        hasTaxiSection = true;
                                        break;
                                    }
                                }
                            }
                            backgroundHeight = hasTaxiSection && !fareSections.isEmpty()
                                    ? new DimensionValue.ResourceDimension(R.dimen.route_clip_list_point_taxi_fare_background_height)
                                    : new DimensionValue.ResourceDimension(R.dimen.route_clip_list_point_fare_background_height);
                        }
                        fareAndSeatContainerInfo = new SolmeZaPointInfo.SolmeZaInfoTypes.FareAndSeatContainerInfo(backgroundHeight, resourceDrawable);
                    }
                } else if (isTaxiRoute) {
                    DimensionValue.ResourceDimension backgroundHeight = new DimensionValue.ResourceDimension(R.dimen.route_clip_list_point_taxi_fare_background_height);
                    fareAndSeatContainerInfo = new SolmeZaPointInfo.SolmeZaInfoTypes.FareAndSeatContainerInfo(backgroundHeight, resourceDrawable);
                } else {
                    fareAndSeatContainerInfo = null;
                }
                // Fare info uses the same gate as the container: it exists only for public
                // transport whose summary has amount fares.
                Route.PublicTransport publicTransport = (Route.PublicTransport) (!isPublicTransport ? null : route);
                SolmeZaPointInfo.SolmeZaInfoTypes.FareInfo fareInfo;
                if (publicTransport != null) {
                    FareDisplayType fareDisplayType2 = solmeZaListPointAndMoveItemParameters.fareDisplayType;
                    Collection amountFares = publicTransport.getSummary().getMove().getAmountFares();
                    if (amountFares != null && !amountFares.isEmpty()) {
                        FareRangeList fareSections = publicTransport.getFareSections(fareDisplayType2);
                        // Only the fare range that starts at this move carries fare text. Moves
                        // inside a range or at its end get null text but still receive the
                        // position flags.
                        FareRange findByStartIndex = fareSections.findByStartIndex(moveIndex);
                        UiText fareText;
                        if (findByStartIndex != null) {
                            Fare fare = new Fare(findByStartIndex.fare);
                            Currency currencyUnit = findByStartIndex.currencyUnit;
                            fareText = FareUtils.fareOrInvalidText(new FareAndCurrency(fare, currencyUnit, false));
                        } else {
                            fareText = null;
                        }
                        // These flags say whether moveIndex lies in any fare range, starts one, or
                        // ends one.
                        boolean containsIndex = fareSections.containsIndex(moveIndex);
                        boolean hasStartIndex = fareSections.hasStartIndex(moveIndex);
                        boolean hasEndIndex = fareSections.hasEndIndex(moveIndex);
                        fareInfo = new SolmeZaPointInfo.SolmeZaInfoTypes.FareInfo(fareText, containsIndex, hasStartIndex, hasStartIndex, hasEndIndex);
                    } else {
                        fareInfo = null;
                    }
                } else {
                    fareInfo = null;
                }
                SolmeZaPointInfo.SolmeZaInfoTypes.SeatInfo seatInfo;
                // Seat info: a taxi route without via points gets one taxi row, public transport
                // gets the seat section view for moveIndex, and every other route gets null.
                if (!isPublicTransport) {
                    if (isTaxiRoute) {
                        Collection via = ((Route.Car.TaxiRoute) route).getSummary().getVia();
                        if (via == null || via.isEmpty()) {
                            Set<TaxiFareDivisorSelection> taxiFareDivisorSelections = solmeZaListPointAndMoveItemParameters.solmeZaListParameters.taxiFareDivisorSelections;
                            // The passenger selection is looked up by moveIndex among the user's
                            // selections, using an empty set when none are stored.
                            TaxiFareDivisorSelection findSectionSelection = companion.findSectionSelection(moveIndex, taxiFareDivisorSelections == null ? SetsKt.emptySet() : taxiFareDivisorSelections);
                            int passengerCount = findSectionSelection.getPassengerCount();
                            int fareDivisor = findSectionSelection.getPassengerCount();
                            // The section at moveIndex must be a car move with taxi fare info. Any
                            // other type, or a missing fare, throws IllegalArgumentException
                            // naming the actual class or "null".
                            Object section = route.getSections().get(moveIndex);
                            RouteSection.MoveSection.Car car = (RouteSection.MoveSection.Car) (!(section instanceof RouteSection.MoveSection.Car) ? null : section);
                            if (car == null) {
                                String name;
                                if (section == null || (name = ((ClassReference) Reflection.getOrCreateKotlinClass(section.getClass())).getSimpleName()) == null) {
                                    name = "null";
                                }
                                throw new IllegalArgumentException(("Cast failed " + name + " to " + Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.Car.class)).toString());
                            }
                            TaxiFare taxiFare = car.getCarInfo();
                            if (taxiFare == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            // Taxi fare is shared equally among the passengers
                            float dividedFare = (int) (taxiFare.oneRideFare / fareDivisor);
                            Fare fare = new Fare(dividedFare);
                            Currency currencyUnit = taxiFare.currencyUnit;
                            UiText fareOrInvalidText = FareUtils.fareOrInvalidText(new FareAndCurrency(fare, currencyUnit, false));
                            // passengerCount and fareDivisor hold the same value. One labels
                            // the row, the other divides the fare.
                            UiText ofResource = UiText.Companion.format(R.string.route_detail_taxi_amount_fare, passengerCount);
                            // All four range flags are true for the taxi row.
                            seatInfo = new SolmeZaPointInfo.SolmeZaInfoTypes.SeatInfo(ofResource, fareOrInvalidText, true, true, true, true);
                        } else {
                            seatInfo = null;
                        }
                    } else {
                        seatInfo = null;
                    }
                } else {
                    Route.PublicTransport transport = (Route.PublicTransport) route;
                    SolmeZaListParameters solmeZaListParameters = solmeZaListPointAndMoveItemParameters.solmeZaListParameters;
                    Iterable trainChargeSelections = solmeZaListParameters.trainChargeSelections;
                    ReservationStatus reservationStatus = solmeZaListParameters.trainChargeType;
                    Set<TaxiFareDivisorSelection> taxiFareDivisorSelections = solmeZaListParameters.taxiFareDivisorSelections;
                    ReadOnlyRouteSectionList seatSections = transport.getSeatSections();
                    // Seat text is built only for the seat section that starts at moveIndex. That
                    // section's end index is then required, and a missing one throws
                    // IllegalArgumentException.
                    RouteSection2 startSection = seatSections.findByStartIndex(moveIndex);
                    Integer endIndex = seatSections.findEndIndexAt(moveIndex);
                    Pair seatTexts;
                    if (startSection != null) {
                        if (endIndex == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        int intValue = endIndex.intValue();
                        // The train charge selection is matched by the section's end index, not by
                        // moveIndex. When the user has no selection for it, the route's default
                        // for that end index and the reservation status is used, and the code
                        // still checks the result for null afterwards.
                        Iterator it = (trainChargeSelections == null ? SetsKt.emptySet() : trainChargeSelections).iterator();
                        Object obj;
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            if (((TrainChargeSelection) obj).getSectionIndex() == intValue) {
                                break;
                            }
                        }
                        TrainChargeSelection trainChargeSelection = (TrainChargeSelection) obj;
                        if (trainChargeSelection == null) {
                            trainChargeSelection = transport.getDefaultTrainChargeSelection(intValue, reservationStatus);
                        }
                        // The taxi passenger selection is likewise looked up by the end index.
                        TaxiFareDivisorSelection divisorSelection = companion.findSectionSelection(endIndex, taxiFareDivisorSelections == null ? SetsKt.emptySet() : taxiFareDivisorSelections);
                        boolean isTrainSection = startSection instanceof RouteSection2.TrainSection;
                        UiText seatText;
                        // A train section shows the chosen toll train's name. The move at the
                        // section's start index must be a transport move, and the name is null
                        // when that move has no charge fare info, there is no selection, the
                        // selection has no toll train, or selectCharge finds no match.
                        if (isTrainSection) {
                            Object section = transport.getSections().get(startSection.getStartIndex());
                            RouteSection.MoveSection.Transport transportSection = (RouteSection.MoveSection.Transport) (!(section instanceof RouteSection.MoveSection.Transport) ? null : section);
                            if (transportSection == null) {
                                String name;
                                if (section == null || (name = ((ClassReference) Reflection.getOrCreateKotlinClass(section.getClass())).getSimpleName()) == null) {
                                    name = "null";
                                }
                                throw new IllegalArgumentException(("Cast failed " + name + " to " + Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.Transport.class)).toString());
                            }
                            TrainChargeFare trainChargeFare = transportSection.getTransportInfo();
                            if (trainChargeFare != null && trainChargeSelection != null) {
                                TollTrain tollTrain = trainChargeSelection.getTollTrain();
                                if (tollTrain != null) {
                                    TollTrain train = trainChargeFare.selectCharge(tollTrain, null);
                                    if (train != null) {
                                        seatText = UiText.Companion.raw(train.getName());
                                    } else {
                                        seatText = null;
                                    }
                                } else {
                                    seatText = null;
                                }
                            } else {
                                seatText = null;
                            }
                        } else {
                            // A seat section must be either a train section or a taxi section;
                            // anything else throws NoWhenBranchMatchedException.
                            if (!(startSection instanceof RouteSection2.TaxiSection)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            int passengerCount = divisorSelection.getPassengerCount();
                            // A taxi seat section labels the row by formatting the passenger count
                            // into the taxi amount string resource.
                            seatText = UiText.Companion.format(R.string.route_detail_taxi_amount_fare, passengerCount);
                        }
                        UiText seatFareText;
                        // The fare text repeats the train lookup, with the same transport-move
                        // check and the same null cases. It takes the fare from the selected toll
                        // train and the currency from the charge fare info.
                        if (isTrainSection) {
                            Object section = transport.getSections().get(startSection.getStartIndex());
                            RouteSection.MoveSection.Transport transportSection = (RouteSection.MoveSection.Transport) (!(section instanceof RouteSection.MoveSection.Transport) ? null : section);
                            if (transportSection == null) {
                                String name;
                                if (section == null || (name = ((ClassReference) Reflection.getOrCreateKotlinClass(section.getClass())).getSimpleName()) == null) {
                                    name = "null";
                                }
                                throw new IllegalArgumentException(("Cast failed " + name + " to " + Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.Transport.class)).toString());
                            }
                            TrainChargeFare trainChargeFare = transportSection.getTransportInfo();
                            if (trainChargeFare != null && trainChargeSelection != null) {
                                TollTrain tollTrain = trainChargeSelection.getTollTrain();
                                if (tollTrain != null) {
                                    TollTrain train = trainChargeFare.selectCharge(tollTrain, null);
                                    if (train != null) {
                                        Fare fare = train.getFare();
                                        Currency currencyUnit = trainChargeFare.currencyUnit;
                                        seatFareText = FareUtils.fareOrInvalidText(new FareAndCurrency(fare, currencyUnit, false));
                                    } else {
                                        seatFareText = null;
                                    }
                                } else {
                                    seatFareText = null;
                                }
                            } else {
                                seatFareText = null;
                            }
                        } else {
                            if (!(startSection instanceof RouteSection2.TaxiSection)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Taxi seat fare: the one-ride fare of the car move at the section's
                            // start index, divided by the passenger count and truncated to a whole
                            // number, as in the taxi route branch.
                            int passengerCount = divisorSelection.getPassengerCount();
                            Object section = transport.getSections().get(startSection.getStartIndex());
                            RouteSection.MoveSection.Car car = (RouteSection.MoveSection.Car) (!(section instanceof RouteSection.MoveSection.Car) ? null : section);
                            if (car == null) {
                                String name;
                                if (section == null || (name = ((ClassReference) Reflection.getOrCreateKotlinClass(section.getClass())).getSimpleName()) == null) {
                                    name = "null";
                                }
                                throw new IllegalArgumentException(("Cast failed " + name + " to " + Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.Car.class)).toString());
                            }
                            TaxiFare taxiFare = car.getCarInfo();
                            if (taxiFare == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            float dividedFare = (int) (taxiFare.oneRideFare / passengerCount);
                            Fare fare = new Fare(dividedFare);
                            Currency currencyUnit = taxiFare.currencyUnit;
                            seatFareText = FareUtils.fareOrInvalidText(new FareAndCurrency(fare, currencyUnit, false));
                        }
                        // Packs the seat label and seat fare together so both section kinds
                        // continue through one path.
                        seatTexts = new Pair<>(seatText, seatFareText);
                    } else {
                        // When no seat section starts here, both texts are null, while the flags
                        // below still mark whether the move lies inside a seat section or ends
                        // one.
                        seatTexts = new Pair<>(null, null);
                    }
                    UiText seatText = (UiText) seatTexts.getFirst();
                    UiText seatFareText = (UiText) seatTexts.getSecond();
                    // These flags say whether moveIndex lies in a seat section, starts one, or
                    // ends one.
                    boolean containsIndex = seatSections.containsIndex(moveIndex);
                    boolean hasStartIndex = seatSections.hasStartIndex(moveIndex);
                    boolean hasEndIndex = seatSections.hasEndIndex(moveIndex);
                    seatInfo = new SolmeZaPointInfo.SolmeZaInfoTypes.SeatInfo(seatText, seatFareText, containsIndex, hasStartIndex, hasStartIndex, hasEndIndex);
                }
                String name = pointItem.name;
                boolean isPassThrough = pointItem.isThroughInternal;
                ZonedDateTime arrivalTime = pointItem.arrivalTime;
                // Times use the HHmm_colon pattern, and a point with no arrival or departure time
                // gets null for that text.
                String arrivalText = arrivalTime != null ? app.map.layer.CommonUtils.formatZonedDateTime(arrivalTime, timePattern) : null;
                ZonedDateTime departureTime = pointItem.departureTime;
                String departureText = departureTime != null ? app.map.layer.CommonUtils.formatZonedDateTime(departureTime, timePattern) : null;
                // Combines the point's name and pass-through flag with the four parts; the
                // container, fare and seat parts may each be null.
                return new SolmeZaPointInfo(name, isPassThrough, arrivalText, departureText, moveInfo, fareAndSeatContainerInfo, fareInfo, seatInfo);
            }

            public UiModelFactory() {
                super(0);
            }
        }
        // Lazy wrapping means the model is built on the first getUiModel call and reused after
        // that.
        this.uiModel$delegate = AppUtils.unsynchronizedLazy(new UiModelFactory());
    }

    public final SolmeZaPointInfo getUiModel() {
        return (SolmeZaPointInfo) this.uiModel$delegate.getValue();
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // The binding is cast to ViewModelBinding before the null check. The footer gets a
        // ClickHandler that holds this item.
        ViewModelBinding viewModelBinding = (ViewModelBinding) viewBinding;
        Intrinsics.checkNotNullParameter(viewModelBinding, "viewBinding");
        viewModelBinding.setViewModel(getUiModel());
        viewModelBinding.footerLayout.setOnClickListener(new ClickHandler(this, 6));
    }

    /**
     * Returns the user's taxi divisor selection for sectionIndex by scanning the stored set for
     * the first match. When there is no match, it returns a new TaxiFareDivisorSelection built
     * from sectionIndex and 1.
     */
    public final TaxiFareDivisorSelection findTaxiFareDivisorSelection(int sectionIndex) {
        TaxiFareDivisorSelection taxiFareDivisorSelection;
        Iterator<TaxiFareDivisorSelection> it = this.parameters.solmeZaListParameters.taxiFareDivisorSelections.iterator();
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
        TaxiFareDivisorSelection found = taxiFareDivisorSelection;
        return found == null ? new TaxiFareDivisorSelection(sectionIndex, 1) : found;
    }

    /**
     * Binds the inflated row view with DataBindingUtil and requires a non-null binding.
     */
    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewModelBinding bind = (ViewModelBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    /**
     * Layout resource inflated for every point-and-move row.
     */
    @Override
    public final int getLayout() {
        return R.layout.route_clip_sections_point_and_move_section;
    }
}
