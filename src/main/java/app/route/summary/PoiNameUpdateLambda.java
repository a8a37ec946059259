/*
 * Takes a place name and, when the route involves the current location, asks the pager view model
 * to swap current-location inputs for that name. It first collects the departure, arrival and via
 * inputs into one list and requires that one of them is an InputCurrentLocation. For a Normal
 * search parameter it then checks the stored departure, arrival and via parameters for the current
 * location. Only if one of them matches does it call replaceCurrentLocationInput for the
 * departure, the arrival and every via input, pairing each with the stored parameter at the same
 * position. Search parameters that are not Normal, including null, cause no update.
 */
package app.route.summary;

import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiNameUpdateLambda extends Lambda implements Function1 {

    public final RouteSummaryFragment fragment;

    public PoiNameUpdateLambda(RouteSummaryFragment routeSummaryFragment) {
        super(1);
        this.fragment = routeSummaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null name throws here, before any view model is read.
        Intrinsics.checkNotNullParameter(str, "it");
        RouteSummaryFragment fragment = this.fragment;
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
        final RouteSummaryPagerViewModel summaryViewModelOf = fragment.summaryViewModelOf();
        Objects.requireNonNull(summaryViewModelOf);
        // Can be null. The Normal instanceof check below is then false, and the method returns
        // without updating anything.
        final RouteSearchBaseParameter routeSearchBaseParameter = (RouteSearchBaseParameter) summaryViewModelOf.getSearchParameter().getValue();
        // Either value may be null. Null entries fail the instanceof test below, so they never
        // count as the current location.
        List listOfVarargs = CollectionsKt.listOf(new RoutePoiInput[]{summaryViewModelOf.getDepartureInput().getValue(), summaryViewModelOf.getArrivalInput().getValue()});
        Iterable stayTimeInputs = summaryViewModelOf.getViaInputs();
        // Presized to the via count, falling back to 10 when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stayTimeInputs, 10));
        Iterator viaInputIterator = stayTimeInputs.iterator();
        while (viaInputIterator.hasNext()) {
            StayTimeRoutePoiInput stayTimeRoutePoiInput = (StayTimeRoutePoiInput) ((LiveData) viaInputIterator.next()).getValue();
            // Adds one slot per via entry, null when the entry has no value, so the list keeps one
            // position per via input.
            arrayList.add(stayTimeRoutePoiInput != null ? stayTimeRoutePoiInput.poiInput : null);
        }
        // Order is departure, arrival, then vias. Only whether a current-location entry is present
        // matters, not where it is.
        List plus = CollectionsKt.plus(listOfVarargs, arrayList);
        Iterable iterable = plus;
        // shouldUpdate starts true. If departure or arrival is an empty point, the names are updated. Only
        // when both are set does the result depend on the via points.
        boolean shouldUpdate = true;
        boolean hasCurrentLocation = false;
        // Names are only updated when one of the inputs is the current location.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator inputIterator = iterable.iterator();
            while (true) {
                if (inputIterator.hasNext()) {
                    if (((RoutePoiInput) inputIterator.next()) instanceof RoutePoiInput.InputCurrentLocation) {
                        hasCurrentLocation = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (hasCurrentLocation) {
            boolean isNormal = routeSearchBaseParameter instanceof RouteSearchBaseParameter.Normal;
            if (isNormal) {
                if (isNormal) {
                    RouteSearchBaseParameter.Normal normal = (RouteSearchBaseParameter.Normal) routeSearchBaseParameter;
                    // Example: departure and arrival are fixed places and the via list has three
                    // entries, the second being the current location. The scan below stops at
                    // index 1 and sets shouldUpdate to true.
                    if (!RouteSummaryPagerViewModel.Companion.isCurrentLocation(normal.getDeparture()) && !RouteSummaryPagerViewModel.Companion.isCurrentLocation(normal.getArrival())) {
                        List<RouteSearchPoiParameter> via = normal.getVia();
                        boolean viaHasCurrentLocation = false;
                        // With departure and arrival both set, a null or empty via list leaves shouldUpdate
                        // false, so no update happens.
                        if (via != null && !via.isEmpty()) {
                            Iterator<RouteSearchPoiParameter> viaIterator = via.iterator();
                            while (true) {
                                if (viaIterator.hasNext()) {
                                    if (RouteSummaryPagerViewModel.Companion.isCurrentLocation(viaIterator.next())) {
                                        viaHasCurrentLocation = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        shouldUpdate = viaHasCurrentLocation;
                    }
                } else {
                    shouldUpdate = false;
                }
                // Every input is passed, not only current-location ones. Which of them change is
                // decided inside replaceCurrentLocationInput.
                if (shouldUpdate) {
                    RoutePoiInput departureInput = summaryViewModelOf.getDepartureInput().getValue();
                    if (departureInput != null) {
                        summaryViewModelOf.replaceCurrentLocationInput(departureInput, str, ((RouteSearchBaseParameter.Normal) routeSearchBaseParameter).getDeparture());
                    }
                    RoutePoiInput arrivalInput = summaryViewModelOf.getArrivalInput().getValue();
                    if (arrivalInput != null) {
                        summaryViewModelOf.replaceCurrentLocationInput(arrivalInput, str, ((RouteSearchBaseParameter.Normal) routeSearchBaseParameter).getArrival());
                    }
                    Iterable currentStayTimeInputs = summaryViewModelOf.getViaInputs();
                    int i = 0;
                    // getViaInputs is iterated again, so each via's value is read at update time.
                    // i counts positions so that each via input is paired with the via parameter
                    // at the same index.
                    for (Object stayTimeInput : currentStayTimeInputs) {
                        int nextIndex = i + 1;
                        // This guard fails only if i has overflowed past Integer.MAX_VALUE.
                        if (i >= 0) {
                            StayTimeRoutePoiInput stayTimeRoutePoiInput = (StayTimeRoutePoiInput) ((LiveData) stayTimeInput).getValue();
                            if (stayTimeRoutePoiInput != null) {
                                RoutePoiInput viaInput = stayTimeRoutePoiInput.poiInput;
                                if (viaInput != null) {
                                    List<RouteSearchPoiParameter> via = ((RouteSearchBaseParameter.Normal) routeSearchBaseParameter).getVia();
                                    // getOrNull yields null when the stored via list is shorter
                                    // than the inputs. For example, three inputs and two
                                    // parameters give null at index 2. A null via list also passes
                                    // null.
                                    summaryViewModelOf.replaceCurrentLocationInput(viaInput, str, via != null ? CollectionsKt.getOrNull(via, i) : null);
                                }
                            }
                            i = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
