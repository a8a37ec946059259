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

/**
 * Called with a name string and hands it to setCurrentLocationInput for the origin, the
 * destination and every stay-time stop, each paired with its parameter point. Nothing happens
 * unless some input is a current location and the route parameter is Normal.
 */
public final class PoiNameUpdateLambda extends Lambda implements Function1 {

    public final RouteSummaryFragment fragment;

    public PoiNameUpdateLambda(RouteSummaryFragment routeSummaryFragment) {
        super(1);
        this.fragment = routeSummaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        RouteSummaryFragment fragment = this.fragment;
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
        final RouteSummaryPagerViewModel summaryViewModelOf = fragment.summaryViewModelOf();
        Objects.requireNonNull(summaryViewModelOf);
        // Read once here. The later casts to Normal all use this same snapshot, so a parameter
        // change during the call is not seen.
        final RouteSearchBaseParameter routeSearchBaseParameter = (RouteSearchBaseParameter) summaryViewModelOf.getSearchParameter().getValue();
        // Origin and destination come first, then one entry per stay-time stop.
        List listOfVarargs = CollectionsKt.listOf(new RoutePoiInput[]{(RoutePoiInput) summaryViewModelOf.getDepartureInput().getValue(), (RoutePoiInput) summaryViewModelOf.getArrivalInput().getValue()});
        Iterable stayTimeInputs = summaryViewModelOf.getViaInputs();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stayTimeInputs, 10));
        Iterator it2 = stayTimeInputs.iterator();
        while (it2.hasNext()) {
            StayTimeRoutePoiInput stayTimeRoutePoiInput = (StayTimeRoutePoiInput) ((LiveData) it2.next()).getValue();
            // A stop with no value adds null instead of being dropped. instanceof is false for
            // null, so it never counts as a current location.
            arrayList.add(stayTimeRoutePoiInput != null ? stayTimeRoutePoiInput.poiInput : null);
        }
        List plus = CollectionsKt.plus(listOfVarargs, arrayList);
        Iterable iterable = plus;
        // z starts true. If departure or arrival is an empty point, the names are updated. Only
        // when both are set does the result depend on the via points.
        boolean z = true;
        boolean z2 = false;
        // Names are only updated when one of the inputs is the current location.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it3 = iterable.iterator();
            while (true) {
                if (it3.hasNext()) {
                    if (((RoutePoiInput) it3.next()) instanceof RoutePoiInput.InputCurrentLocation) {
                        z2 = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (z2) {
            // Any parameter that is not Normal skips the update entirely.
            boolean z3 = routeSearchBaseParameter instanceof RouteSearchBaseParameter.Normal;
            if (z3) {
                if (z3) {
                    RouteSearchBaseParameter.Normal normal = (RouteSearchBaseParameter.Normal) routeSearchBaseParameter;
                    if (!RouteSummaryPagerViewModel.Companion.isCurrentLocation(normal.getDeparture()) && !RouteSummaryPagerViewModel.Companion.isCurrentLocation(normal.getArrival())) {
                        List<RouteSearchPoiParameter> via = normal.getVia();
                        boolean z4 = false;
                        // With departure and arrival both set, a null or empty via list leaves z
                        // false, so no update happens.
                        if (via != null && !via.isEmpty()) {
                            Iterator<RouteSearchPoiParameter> it4 = via.iterator();
                            while (true) {
                                if (it4.hasNext()) {
                                    if (RouteSummaryPagerViewModel.Companion.isCurrentLocation(it4.next())) {
                                        z4 = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        z = z4;
                    }
                } else {
                    z = false;
                }
                if (z) {
                    // Each input is updated only when its value is present. An absent one is
                    // skipped without affecting the others.
                    RoutePoiInput routePoiInput = (RoutePoiInput) summaryViewModelOf.getDepartureInput().getValue();
                    if (routePoiInput != null) {
                        summaryViewModelOf.replaceCurrentLocationInput(routePoiInput, str, ((RouteSearchBaseParameter.Normal) routeSearchBaseParameter).getDeparture());
                    }
                    RoutePoiInput routePoiInput2 = (RoutePoiInput) summaryViewModelOf.getArrivalInput().getValue();
                    if (routePoiInput2 != null) {
                        summaryViewModelOf.replaceCurrentLocationInput(routePoiInput2, str, ((RouteSearchBaseParameter.Normal) routeSearchBaseParameter).getArrival());
                    }
                    Iterable stayTimeInputs2 = summaryViewModelOf.getViaInputs();
                    int i = 0;
                    // i counts stops from 0 and goes into the via lookup for the third argument.
                    // Stops without a value still advance i, which keeps positions aligned with
                    // the via list.
                    for (Object obj2 : stayTimeInputs2) {
                        int i2 = i + 1;
                        // i only turns negative after int overflow, and that case throws instead
                        // of continuing.
                        if (i >= 0) {
                            StayTimeRoutePoiInput stayTimeRoutePoiInput2 = (StayTimeRoutePoiInput) ((LiveData) obj2).getValue();
                            if (stayTimeRoutePoiInput2 != null) {
                                RoutePoiInput routePoiInput3 = stayTimeRoutePoiInput2.poiInput;
                                if (routePoiInput3 != null) {
                                    List<RouteSearchPoiParameter> via2 = ((RouteSearchBaseParameter.Normal) routeSearchBaseParameter).getVia();
                                    // Without a via list, null is passed as the parameter point.
                                    summaryViewModelOf.replaceCurrentLocationInput(routePoiInput3, str, via2 != null ? CollectionsKt.getOrNull(via2, i) : null);
                                }
                            }
                            i = i2;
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
