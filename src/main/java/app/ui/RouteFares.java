/*
 * Builds fare summaries for routes by adding up amounts per currency from three sources: the base
 * fare that a selector function picks from each amount fare, the train charge chosen for each
 * section, and taxi fares split among passengers. calculateTaxiFares totals taxi fares per
 * currency. calculateAmountFares adds those totals and the selected train charges to each amount
 * fare of the same currency, then appends taxi totals whose currency no amount fare uses. The
 * free-pass, normal and commuter summaries differ only in the selector they pass and in the
 * FareUtils join that turns the list into UiText. Selections are matched to train-charge and taxi
 * entries by section index, which is the integer key of those maps.
 */
package app.ui;

import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TollTrain;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import app.route.params.FareAndCurrency;
import app.route2.ReadOnlyFareMap;
import app.route2.ReadOnlyTaxiFareMap;
import app.route2.TaxiFare;
import app.route2.TrainChargeFare;
import app.route2.VehicleClass;
import app.text.UiText;
import route2.ReservationStatus;
import route3.Currency;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class RouteFares {
    /**
     * True when at least one MoveSection's move is a railway. Other section types are ignored, and a
     * route with no move sections gives false.
     */
    public static final boolean hasMoveSectionFlag(Route route) {
        Iterable sections = route.getSections();
        // Move sections are first collected into a list and then scanned; the scan stops at the
        // first railway move.
        ArrayList arrayList = new ArrayList();
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof RouteSection.MoveSection) {
                arrayList.add(next);
            }
        }
        boolean empty = arrayList.isEmpty();
        boolean found = false;
        if (!empty) {
            Iterator sectionIterator = arrayList.iterator();
            while (true) {
                if (!sectionIterator.hasNext()) {
                    break;
                } else if (((RouteSection.MoveSection) sectionIterator.next()).getMove().isRailway()) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Maps the first three VehicleClass constants by ordinal to sort indexes 0, 1 and 2, so
     * sorting follows declaration order; a constant with any higher ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final int toSortIndex(VehicleClass vehicleClass) {
        Intrinsics.checkNotNullParameter(vehicleClass, "<this>");
        int ordinal = vehicleClass.ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return 2;
            }
            throw new NoWhenBranchMatchedException();
        }
        return 1;
    }

    /**
     * Passes empty train and taxi selections and a null reservation status, so each taxi fare is
     * split over one passenger and selectCharge picks each train charge with a null toll train.
     * Returns null when the move has no amount fares.
     */
    public static final UiText getFreePassFareSummary(Route.PublicTransport publicTransport) {
        Intrinsics.checkNotNullParameter(publicTransport, "<this>");
        Set emptySet = SetsKt.emptySet();
        List<FareAndCurrency> list = calculateAmountFares(publicTransport, emptySet, emptySet, null, FreePassFareSelector.INSTANCE);
        if (list == null) {
            return null;
        }
        return FareUtils.joinNonNullFareTexts(list);
    }

    /**
     * Produces one FareAndCurrency per currency in the choices' currency-unit set, in that set's
     * order, each with the undefined-fare flag false. Within a currency, each taxi entry adds its
     * one-ride fare divided by the passenger count of the selection whose section index equals the
     * entry's key, or divided by one when no selection matches.
     */
    public static final List<FareAndCurrency> calculateTaxiFares(Route.TaxiFareDivisorProvider taxiFareDivisorProvider, Set<TaxiFareDivisorSelection> set) {
        Intrinsics.checkNotNullParameter(taxiFareDivisorProvider, "<this>");
        Intrinsics.checkNotNullParameter(set, "selections");
        Iterable iterable = (Set) taxiFareDivisorProvider.getTaxiFareDivisorChoices().currencyUnits$delegate.getValue();
        ArrayList<FareAndCurrency> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Currency currency = (Currency) it.next();
            ReadOnlyTaxiFareMap taxiFareDivisorChoices = taxiFareDivisorProvider.getTaxiFareDivisorChoices();
            Objects.requireNonNull(taxiFareDivisorChoices);
            Intrinsics.checkNotNullParameter(currency, "currencyUnit");
            Set<Map.Entry<Integer, TaxiFare>> entrySet = taxiFareDivisorChoices.entrySet();
            ArrayList fareValues = new ArrayList();
            Iterator<Map.Entry<Integer, TaxiFare>> entryIterator = entrySet.iterator();
            while (true) {
                // item first holds the matching selection and is then replaced by the
                // per-passenger amount; it stays null for entries in another currency, so those
                // entries are skipped.
                Object item = null;
                if (entryIterator.hasNext()) {
                    Map.Entry<Integer, TaxiFare> entry = entryIterator.next();
                    int intValue = ((Number) entry.getKey()).intValue();
                    TaxiFare taxiFare = entry.getValue();
                    if (taxiFare.currencyUnit == currency) {
                        Iterator<TaxiFareDivisorSelection> selectionIterator = set.iterator();
                        while (true) {
                            if (!selectionIterator.hasNext()) {
                                break;
                            }
                            TaxiFareDivisorSelection next = selectionIterator.next();
                            if (next.getSectionIndex() == intValue) {
                                item = next;
                                break;
                            }
                        }
                        // Example: a one-ride fare of 1000 with a selection of 3 passengers gives
                        // 333, because the quotient 333.33 is truncated before it is boxed as a
                        // Float.
                        TaxiFareDivisorSelection taxiFareDivisorSelection = (TaxiFareDivisorSelection) item;
                        // Fare per passenger, truncated to a whole number; one passenger when nothing is selected
                        item = Float.valueOf((int) (taxiFare.oneRideFare / (taxiFareDivisorSelection != null ? taxiFareDivisorSelection.getPassengerCount() : 1)));
                    }
                    if (item != null) {
                        fareValues.add(item);
                    }
                } else {
                    // Reached once the entries run out: the per-entry amounts are summed as
                    // floats, so sections of 333 and 500 give a total of 833 for this currency.
                    result.add(new FareAndCurrency(new Fare(CollectionsKt.sumOfFloat(fareValues)), currency, false));
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Joins the list with FareUtils.joinFareTexts, whereas the free-pass, commuter and taxi
     * summaries use joinNonNullFareTexts. Returns null when the move has no amount fares.
     */
    public static final UiText getNormalFareSummary(Route.PublicTransport publicTransport, FareDisplayType fareDisplayType, Set<TrainChargeSelection> trainSelections, Set<TaxiFareDivisorSelection> taxiSelections, ReservationStatus reservationStatus) {
        Intrinsics.checkNotNullParameter(publicTransport, "<this>");
        Intrinsics.checkNotNullParameter(fareDisplayType, "displayType");
        Intrinsics.checkNotNullParameter(trainSelections, "trainSelections");
        Intrinsics.checkNotNullParameter(taxiSelections, "taxiSelections");
        // Local selector that captures fareDisplayType and returns the same fare as
        // NormalFareSelector would.
        final class NormalFareFunction extends Lambda<Fare> implements Function1<RouteFare, Fare> {
            public NormalFareFunction() {
                super(1);
            }

            @Override
            public final Fare invoke(RouteFare routeFare) {
                if (routeFare == null) {
                    return null;
                }
                return routeFare.getNormalFare(fareDisplayType);
            }
        }
        List<FareAndCurrency> calculateAmountFares = calculateAmountFares(publicTransport, trainSelections, taxiSelections, reservationStatus, new NormalFareFunction());
        if (calculateAmountFares == null) {
            return null;
        }
        return FareUtils.joinFareTexts(calculateAmountFares);
    }

    /**
     * Runs the same calculation as the normal summary, but each amount fare's commuter fare is the
     * base and the list is joined with joinNonNullFareTexts.
     */
    public static final UiText getCommuterFareSummary(Route.PublicTransport publicTransport, FareDisplayType fareDisplayType, Set<TrainChargeSelection> trainSelections, Set<TaxiFareDivisorSelection> taxiSelections, ReservationStatus reservationStatus) {
        Intrinsics.checkNotNullParameter(publicTransport, "<this>");
        Intrinsics.checkNotNullParameter(fareDisplayType, "displayType");
        final class CommuterFareFunction extends Lambda<Fare> implements Function1<RouteFare, Fare> {
            public CommuterFareFunction() {
                super(1);
            }

            @Override
            public final Fare invoke(RouteFare routeFare) {
                if (routeFare == null) {
                    return null;
                }
                return routeFare.getCommuterFare(fareDisplayType);
            }
        }
        List<FareAndCurrency> calculateAmountFares = calculateAmountFares(publicTransport, trainSelections, taxiSelections, reservationStatus, new CommuterFareFunction());
        if (calculateAmountFares == null) {
            return null;
        }
        return FareUtils.joinNonNullFareTexts(calculateAmountFares);
    }

    /**
     * Taxi-only summary built directly from calculateTaxiFares, with no amount fares or train
     * charges; calculateTaxiFares null-checks the selections.
     */
    public static final UiText getTaxiFareSummary(Route.TaxiFareDivisorProvider taxiFareDivisorProvider, Set<TaxiFareDivisorSelection> set) {
        Intrinsics.checkNotNullParameter(taxiFareDivisorProvider, "<this>");
        return FareUtils.joinNonNullFareTexts(calculateTaxiFares(taxiFareDivisorProvider, set));
    }

    /**
     * Reads the amount fares of the summary's PublicTransportMove. Returns null when the
     * move has no amount fares. Otherwise it returns one entry per amount fare, in list order,
     * followed by the unmatched taxi fares.
     */
    public static final List<FareAndCurrency> calculateAmountFares(Route.PublicTransport publicTransport, Set<TrainChargeSelection> trainSelections, Set<TaxiFareDivisorSelection> taxiSelections, ReservationStatus reservationStatus, Function1<? super RouteFare, Fare> fareSelector) {
        // Base amounts come from this move-level list; a null list ends the calculation before any
        // taxi fare is computed.
        List<AmountFare<RouteFare.Summary>> amountFares = publicTransport.getSummary().getMove().getAmountFares();
        if (amountFares == null) {
            return null;
        }
        // Taxi totals are computed once, before the loop, so they can be added to the amount fares
        // and later filtered for leftovers.
        List<FareAndCurrency> taxiFares = calculateTaxiFares(publicTransport, taxiSelections);
        ArrayList<FareAndCurrency> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(amountFares, 10));
        Iterator<AmountFare<RouteFare.Summary>> it = amountFares.iterator();
        while (it.hasNext()) {
            AmountFare<RouteFare.Summary> amountFare = it.next();
            // Base fare for this entry, or null when the selector finds none; a null here later
            // makes this entry's whole fare null.
            Fare invoke = fareSelector.invoke(amountFare.getFareInfo());
            ReadOnlyFareMap trainChargeChoices = publicTransport.getTrainChargeChoices();
            Currency currencyUnit = amountFare.getCurrencyUnit();
            Objects.requireNonNull(trainChargeChoices);
            Intrinsics.checkNotNullParameter(trainSelections, "selections");
            Intrinsics.checkNotNullParameter(currencyUnit, "currencyUnit");
            Set<Map.Entry<Integer, TrainChargeFare>> entrySet = trainChargeChoices.entrySet();
            ArrayList<Float> chargeFares = new ArrayList<>();
            Iterator<Map.Entry<Integer, TrainChargeFare>> entryIterator = entrySet.iterator();
            // Each pass handles one train-charge entry. When the entries run out, the else branch
            // totals the charges, builds this amount fare's result and leaves the loop.
            while (true) {
                Float f = null;
                if (entryIterator.hasNext()) {
                    Map.Entry<Integer, TrainChargeFare> entry = entryIterator.next();
                    int intValue = ((Number) entry.getKey()).intValue();
                    TrainChargeFare trainChargeFare = entry.getValue();
                    if (trainChargeFare.currencyUnit == currencyUnit) {
                        TrainChargeSelection trainChargeSelection = null;
                        Iterator<TrainChargeSelection> selectionIterator = trainSelections.iterator();
                        while (true) {
                            if (!selectionIterator.hasNext()) {
                                break;
                            }
                            TrainChargeSelection next = selectionIterator.next();
                            if (next.getSectionIndex() == intValue) {
                                trainChargeSelection = next;
                                break;
                            }
                        }
                        // The selected toll train (null when the section has no selection) and the
                        // reservation status decide which charge applies; a null result adds
                        // nothing.
                        TollTrain selectCharge = trainChargeFare.selectCharge(trainChargeSelection == null ? null : trainChargeSelection.getTollTrain(), reservationStatus);
                        if (selectCharge != null) {
                            f = selectCharge.getFare().value;
                        }
                    }
                    if (f != null) {
                        chargeFares.add(f);
                    }
                } else {
                    float chargeTotal = CollectionsKt.sumOfFloat(chargeFares);
                    FareAndCurrency taxiFare = null;
                    Iterator<FareAndCurrency> taxiFareIterator = taxiFares.iterator();
                    while (true) {
                        if (!taxiFareIterator.hasNext()) {
                            break;
                        }
                        FareAndCurrency taxiEntry = taxiFareIterator.next();
                        // The first taxi total in the same currency, compared with ==, is added.
                        // If several amount fares share a currency, each of them receives the
                        // whole taxi total and the same train charges.
                        if (taxiEntry.currencyUnit == amountFare.getCurrencyUnit()) {
                            taxiFare = taxiEntry;
                            break;
                        }
                    }
                    float value = (taxiFare == null || taxiFare.fare == null) ? 0.0f : taxiFare.fare.value;
                    Fare fare = null;
                    // Charges and the taxi amount are dropped when the base fare is null. Example:
                    // a base of 500, charges of 300 and 200, and a taxi total of 333 give 1333.
                    if (invoke != null) {
                        fare = new Fare(invoke.value + chargeTotal + value);
                    }
                    // The undefined-fare flag is copied from the amount fare, not derived from the
                    // sum.
                    arrayList.add(new FareAndCurrency(fare, amountFare.getCurrencyUnit(), amountFare.getHasUndefinedFare()));
                    break;
                }
            }
        }
        // Taxi fares in a currency that no amount fare uses are appended unchanged
        ArrayList<FareAndCurrency> unmatchedTaxiFares = new ArrayList<>();
        Iterator<FareAndCurrency> taxiFareIterator = taxiFares.iterator();
        while (true) {
            // noMatch becomes true only after every amount fare has been checked without finding
            // the taxi total's currency.
            boolean noMatch = false;
            if (taxiFareIterator.hasNext()) {
                FareAndCurrency taxiFare = taxiFareIterator.next();
                Iterator<AmountFare<RouteFare.Summary>> amountFareIterator = amountFares.iterator();
                while (true) {
                    if (!amountFareIterator.hasNext()) {
                        noMatch = true;
                        break;
                    } else if (amountFareIterator.next().getCurrencyUnit() == taxiFare.currencyUnit) {
                        break;
                    }
                }
                if (noMatch) {
                    unmatchedTaxiFares.add(taxiFare);
                }
            } else {
                // Result order is the amount fares in list order, then the leftover taxi totals in
                // currency order.
                return CollectionsKt.plus(arrayList, unmatchedTaxiFares);
            }
        }
    }
}
