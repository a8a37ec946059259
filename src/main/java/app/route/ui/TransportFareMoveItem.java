/*
 * Supplies one row of a Groupie list for a single move section of a public transport route. The
 * row shows the section's name, colour, icon and distance, its position in a fare range and that
 * range's fare, any seat or taxi charge, and an action target for fare selection. The constructor
 * checks its required arguments and captures them in a lazy that builds a
 * RouteTransportFareMoveItemUiModel on the first getUiModel call; bind and hasSameContentAs both
 * read the model that way. Row identity for list diffing is the section index alone, while content
 * equality also compares the built models. The action handler goes to the binding unchanged, next
 * to the model.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.route.fare.TrainChargeSelectListener;
import app.databinding.RouteTransportFareMoveItemBinding;
import app.databinding.TransportFareMoveBinding;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TollTrain;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import app.common.AppUtils;
import app.route.params.FareAndCurrency;
import app.ui.FareUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import com.xwray.groupie.Item;
import support.CommonUtils;
import app.route2.FareRange;
import app.route2.RouteSection2;
import app.route2.TaxiFare;
import app.route2.TrainChargeFare;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransportFareMoveItem extends BindableItem {

    public final int sectionIndex;
    public final TrainChargeSelectListener actionHandler;
    /**
     * Holds the builder for the RouteTransportFareMoveItemUiModel; it is read only through
     * getUiModel, which casts its value.
     */
    public final Lazy uiModelLazy;

    /**
     * trainChargeSelection and taxiFareDivisorSelection are not checked and may be null. A null
     * train selection leaves the seat charge name and fare null, and a null taxi selection counts
     * as one passenger.
     */
    public TransportFareMoveItem(Route.PublicTransport route,
                                 int sectionIndex,
                                 RouteSection.MoveSection section,
                                 TrainChargeSelection trainChargeSelection,
                                 TaxiFareDivisorSelection taxiFareDivisorSelection,
                                 FareDisplayType fareDisplayType,
                                 TrainChargeSelectListener actionHandler) {
        // These checks throw at construction with the parameter name, before the lazy captures the
        // values, so a null cannot first surface later inside getUiModel.
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");
        Intrinsics.checkNotNullParameter(actionHandler, "actionHandler");

        this.sectionIndex = sectionIndex;
        this.actionHandler = actionHandler;
        uiModelLazy = AppUtils.unsynchronizedLazy(new Function0() {
            @Override
            public final Object invoke() {
                // Both lookups match only a range that starts at this index. The fare text and
                // seat charge therefore appear once, on the first section of their range, and the
                // other sections of the range get null.
                FareRange fareRange = route.getFareSections(fareDisplayType).findByStartIndex(sectionIndex);
                RouteSection2 seatSection = route.getSeatSections().findByStartIndex(sectionIndex);
                boolean isTransport = section instanceof RouteSection.MoveSection.Transport;
                // Transport sections use their line name as raw text, or null when it is absent.
                // Car, Walk and Bicycle sections get fixed string resources, and any other move
                // section gets no name.
                UiText sectionName;
                if (isTransport) {
                    String lineName = ((RouteSection.MoveSection.Transport) section).lineName;
                    if (lineName != null) {
                        sectionName = UiText.Companion.raw(lineName);
                    } else {
                        sectionName = null;
                    }
                } else if (section instanceof RouteSection.MoveSection.Car) {
                    sectionName = new UiText.Resource(R.string.car);
                } else if (section instanceof RouteSection.MoveSection.Walk) {
                    sectionName = new UiText.Resource(R.string.walk);
                } else if (section instanceof RouteSection.MoveSection.Bicycle) {
                    sectionName = new UiText.Resource(R.string.bicycle);
                } else {
                    sectionName = null;
                }
                ColorValue lineColor = CommonUtils.toColor(section);
                DrawableValue moveIcon = CommonUtils.moveSectionIcon(section);
                Distance distance = section.getDistanceMeter();
                // unbox_impl yields the raw value inside Distance for DistanceFormat to render; a
                // section without a distance gets null text.
                String distanceText = distance != null ? DistanceFormat.formatDistance(distance.unbox_impl()) : null;
                // Three position flags for this index within the fare ranges of the chosen display
                // type: inside some range, at a range's start, and at a range's end.
                boolean inFareRange = route.getFareSections(fareDisplayType).containsIndex(sectionIndex);
                boolean isFareStart = route.getFareSections(fareDisplayType).hasStartIndex(sectionIndex);
                boolean isFareEnd = route.getFareSections(fareDisplayType).hasEndIndex(sectionIndex);
                UiText fareText;
                // Wraps the range's raw fare and currency in a FareAndCurrency with its flag false
                // before formatting; the seat charges below are formatted the same way.
                if (fareRange != null) {
                    fareText = FareUtils.fareText(new FareAndCurrency(new Fare(fareRange.fare), fareRange.currencyUnit, false));
                } else {
                    fareText = null;
                }
                boolean inSeatRange = route.getSeatSections().containsIndex(sectionIndex);
                boolean isSeatStart = route.getSeatSections().hasStartIndex(sectionIndex);
                boolean isSeatEnd = route.getSeatSections().hasEndIndex(sectionIndex);

                // The name block here and the fare block below repeat the same lookups and
                // conditions. Change them together so a charge name never appears without its
                // fare, or the reverse.
                UiText seatChargeName;
                if (seatSection != null) {
                    if (seatSection instanceof RouteSection2.TrainSection) {
                        // The charge details are read from the route section at the seat range's
                        // end index, not from this section. The row that starts a range therefore
                        // shows data taken from the section where the range ends.
                        RouteSection seatRouteSection = route.getSections().get(seatSection.getEndIndex());
                        TrainChargeFare trainCharge;
                        TollTrain tollTrain;
                        TollTrain train;
                        // A name needs every step to succeed: the end section is Transport with
                        // transport info, a train charge selection exists and has a toll train,
                        // and selectCharge finds a charge for it. Any failure gives null.
                        if (seatRouteSection instanceof RouteSection.MoveSection.Transport
                                && (trainCharge = ((RouteSection.MoveSection.Transport) seatRouteSection).getTransportInfo()) != null
                                && trainChargeSelection != null
                                && (tollTrain = trainChargeSelection.getTollTrain()) != null
                                && (train = trainCharge.selectCharge(tollTrain, null)) != null) {
                            seatChargeName = UiText.Companion.raw(train.getName());
                        } else {
                            seatChargeName = null;
                        }
                    } else if (seatSection instanceof RouteSection2.TaxiSection) {
                        // With no divisor selection the fare is divided for one passenger, so the
                        // whole ride fare is used.
                        int passengerCount = taxiFareDivisorSelection != null ? taxiFareDivisorSelection.getPassengerCount() : 1;
                        RouteSection seatRouteSection = route.getSections().get(seatSection.getEndIndex());
                        if (seatRouteSection instanceof RouteSection.MoveSection.Car
                                && ((RouteSection.MoveSection.Car) seatRouteSection).getCarInfo() != null) {
                            // Formats route_detail_taxi_amount_fare with the passenger count, but
                            // only when the end section is a Car that carries taxi info.
                            seatChargeName = UiText.Companion.format(R.string.route_detail_taxi_amount_fare, passengerCount);
                        } else {
                            seatChargeName = null;
                        }
                    } else {
                        seatChargeName = null;
                    }
                } else {
                    seatChargeName = null;
                }

                UiText seatChargeFareText;
                if (seatSection != null) {
                    if (seatSection instanceof RouteSection2.TrainSection) {
                        RouteSection seatRouteSection = route.getSections().get(seatSection.getEndIndex());
                        TrainChargeFare trainCharge;
                        TollTrain tollTrain;
                        TollTrain train;
                        if (seatRouteSection instanceof RouteSection.MoveSection.Transport
                                && (trainCharge = ((RouteSection.MoveSection.Transport) seatRouteSection).getTransportInfo()) != null
                                && trainChargeSelection != null
                                && (tollTrain = trainChargeSelection.getTollTrain()) != null
                                && (train = trainCharge.selectCharge(tollTrain, null)) != null) {
                            Fare fare = train.getFare();
                            seatChargeFareText = FareUtils.fareText(new FareAndCurrency(fare, trainCharge.currencyUnit, false));
                        } else {
                            seatChargeFareText = null;
                        }
                    } else if (seatSection instanceof RouteSection2.TaxiSection) {
                        int passengerCount = taxiFareDivisorSelection != null ? taxiFareDivisorSelection.getPassengerCount() : 1;
                        RouteSection seatRouteSection = route.getSections().get(seatSection.getEndIndex());
                        TaxiFare taxiFare;
                        if (seatRouteSection instanceof RouteSection.MoveSection.Car
                                && (taxiFare = ((RouteSection.MoveSection.Car) seatRouteSection).getCarInfo()) != null) {
                            // Fare per passenger, truncated to a whole amount
                            float farePerPassenger = (int) (taxiFare.oneRideFare / passengerCount);
                            // For example, a oneRideFare of 3250 split across 3 passengers becomes
                            // 1083, and the remainder is dropped; with one passenger the full fare
                            // is shown.
                            Fare fare = new Fare(farePerPassenger);
                            seatChargeFareText = FareUtils.fareText(new FareAndCurrency(fare, taxiFare.currencyUnit, false));
                        } else {
                            seatChargeFareText = null;
                        }
                    } else {
                        seatChargeFareText = null;
                    }
                } else {
                    seatChargeFareText = null;
                }

                // Only Transport and Car sections carry fare lists. For any other section, or an
                // empty list, hasUndefinedFare stays false; the loop stops at the first fare
                // flagged undefined.
                List<AmountFare<RouteFare.Section>> amountFares;
                if (isTransport) {
                    amountFares = ((RouteSection.MoveSection.Transport) section).fares;
                } else if (section instanceof RouteSection.MoveSection.Car) {
                    amountFares = ((RouteSection.MoveSection.Car) section).fares;
                } else {
                    amountFares = null;
                }
                boolean hasUndefinedFare = false;
                if (amountFares != null) {
                    for (AmountFare<RouteFare.Section> amountFare : amountFares) {
                        if (amountFare.getHasUndefinedFare()) {
                            hasUndefinedFare = true;
                            break;
                        }
                    }
                }

                boolean isWalk = section instanceof RouteSection.MoveSection.Walk;
                // chargeSectionIndex may be null. When present, it replaces this section's index
                // as the action target, together with the train selection for Transport or the
                // taxi divisor and car info for Car.
                Integer chargeSectionIndex = route.getSeatSections().findEndIndexAt(sectionIndex);
                // The last argument marks the parameters that take their default values
                RouteTransportFareMoveItemUiModel.RouteTransportFareMoveItemCompanion.ActionSource fareSelection;
                // Each mask lines up with the null arguments beside it: 12 is 4 + 8 for the last
                // two, 2 is for the second, and 14 is 2 + 4 + 8 for the second through fourth. A
                // section that is neither kind, or that has no charge index, falls back to its own
                // sectionIndex.
                if (chargeSectionIndex != null && isTransport) {
                    fareSelection = new RouteTransportFareMoveItemUiModel.RouteTransportFareMoveItemCompanion.ActionSource(
                            chargeSectionIndex, trainChargeSelection, null, null, 12);
                } else if (chargeSectionIndex != null && section instanceof RouteSection.MoveSection.Car) {
                    // Reads taxi info from this section itself and passes it on even when it is
                    // null.
                    TaxiFare taxiFare = ((RouteSection.MoveSection.Car) section).getCarInfo();
                    fareSelection = new RouteTransportFareMoveItemUiModel.RouteTransportFareMoveItemCompanion.ActionSource(
                            chargeSectionIndex, null, taxiFareDivisorSelection, taxiFare, 2);
                } else {
                    fareSelection = new RouteTransportFareMoveItemUiModel.RouteTransportFareMoveItemCompanion.ActionSource(
                            sectionIndex, null, null, null, 14);
                }
                return new RouteTransportFareMoveItemUiModel(sectionName, lineColor, moveIcon, distanceText,
                        inFareRange, isFareStart, isFareEnd, fareText, inSeatRange, isSeatStart, isSeatEnd,
                        seatChargeName, seatChargeFareText, hasUndefinedFare, isWalk, fareSelection);
            }
        });
    }

    /**
     * Runs the lazy build on the first call and returns the same cached model afterwards.
     */
    public final RouteTransportFareMoveItemUiModel getUiModel() {
        return (RouteTransportFareMoveItemUiModel) uiModelLazy.getValue();
    }

    /**
     * Two rows count as the same item when they show the same section index, whatever their
     * content, so a changed fare for that section is treated as an update to the existing row.
     */
    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof TransportFareMoveItem ? ((TransportFareMoveItem) other).sectionIndex == sectionIndex : super.isSameAs(other);
    }

    /**
     * Calling getUiModel on both items builds any model not built yet; the models are then
     * compared with equals.
     */
    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof TransportFareMoveItem) {
            TransportFareMoveItem transportItem = (TransportFareMoveItem) other;
            return transportItem.sectionIndex == sectionIndex && Intrinsics.areEqual(transportItem.getUiModel(), getUiModel());
        } else {
            return super.hasSameContentAs(other);
        }
    }

    /**
     * Sets the layout's data binding variables to the model and the action handler. If no
     * comparison has built the model yet, it is built here on first bind.
     */
    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        TransportFareMoveBinding binding = (TransportFareMoveBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");

        binding.setStationData(getUiModel());
        binding.setRouteData(actionHandler);
    }

    /**
     * DataBindingUtil.bind attaches a data binding to the inflated view, and the check throws if
     * it returns null.
     */
    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RouteTransportFareMoveItemBinding binding = (RouteTransportFareMoveItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    /**
     * Groupie inflates this layout for the row and passes the resulting view to
     * initializeViewBinding.
     */
    @Override
    public final int getLayout() {
        return R.layout.route_transport_fare_move_item;
    }
}
