/*
 * Checks route-search endpoints and passes search, cache and result calls on to the one repository
 * held in a field. determineRouteSearchType builds the ordered list of start, vias and goal,
 * dropping nulls, then runs a fixed sequence of checks. It returns the first matching
 * RouteConnectionState, or null when none applies. isSameInput decides whether two inputs are
 * equal by their variant, and isRoutablePoi chooses whether POIs are compared by code or by
 * location. The remaining methods call the repository directly and hand coroutine continuations
 * through unchanged.
 */
package routesearch;

import app.repository.route.RouteSearchRepository;
import app.result.CallResult;
import app.route.parameter.RouteConnectionState;
import app.route.parameter.RouteSearchRequest;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import route.cache.FlagParcelable;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import kotlin.NoWhenBranchMatchedException;

public final class RouteSearchUseCase {
    public final RouteSearchRepository repository;

    public RouteSearchUseCase(RouteSearchRepository routeSearchRepository) {
        Intrinsics.checkNotNullParameter(routeSearchRepository, "routeSearchRepository");
        this.repository = routeSearchRepository;
    }

    public final boolean isRoutablePoi(BasePoi poi) {
        // A POI is routable only if its type is SPOT or NODE and its code is non-empty.
        return (poi.getType() == BasePoiType.SPOT || poi.getType() == BasePoiType.NODE) && poi.getCode().length() > 0;
    }

    public final boolean isSameInput(RoutePoiInput routePoiInput, RoutePoiInput other) {
        // Inputs of different classes never match and fall through to the final false.
        if (Intrinsics.areEqual(routePoiInput.getClass(), other.getClass())) {
            // Two current-location inputs always count as the same, with no further comparison.
            if (routePoiInput instanceof RoutePoiInput.InputCurrentLocation) {
                return true;
            }
            if (routePoiInput instanceof RoutePoiInput.InputLocation) {
                return Intrinsics.areEqual(((RoutePoiInput.InputLocation) routePoiInput).getLocation(), ((RoutePoiInput.InputLocation) other).getLocation());
            }
            if (!(routePoiInput instanceof RoutePoiInput.InputPoi)) {
                throw new NoWhenBranchMatchedException();
            }
            RoutePoiInput.InputPoi otherPoi = other instanceof RoutePoiInput.InputPoi ? (RoutePoiInput.InputPoi) other : null;
            if (otherPoi == null) {
                String name = ((ClassReference) Reflection.getOrCreateKotlinClass(other.getClass())).getSimpleName();
                String message = "Cast failed " + (name == null ? "null" : name) + " to "
                        + Reflection.getOrCreateKotlinClass(RoutePoiInput.InputPoi.class);
                throw new IllegalArgumentException(message.toString());
            }
            RoutePoiInput.InputPoi poiInput = (RoutePoiInput.InputPoi) routePoiInput;
            // POIs with a usable code are compared by code, the others by location
            return (isRoutablePoi(poiInput.getPoi()) || isRoutablePoi(otherPoi.getPoi())) ? Intrinsics.areEqual(poiInput.getPoi().getCode(), otherPoi.getPoi().getCode()) : Intrinsics.areEqual(poiInput.getPoi().getLocation(), otherPoi.getPoi().getLocation());
        }
        return false;
    }

    public final Object ensureRouteSearch(RouteSearchParameter routeSearchParameter, FlagParcelable flagParcelable, Continuation<? super Unit> continuation) {
        // When the base parameter already has a current location, no search is started and Unit is
        // returned at once.
        if (routeSearchParameter.getBaseParameter().hasCurrentLocation()) {
            return Unit.INSTANCE;
        }
        Object result = this.repository.startRouteSearch(routeSearchParameter, flagParcelable, continuation);
        // If the repository call suspended, the COROUTINE_SUSPENDED marker is passed up so the
        // caller suspends too; otherwise the call has finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final RouteConnectionState determineRouteSearchType(RoutePoiInput startInput, RoutePoiInput goalInput, List<? extends RoutePoiInput> viaInputList, RouteSearchMode searchMode, ViaOrder viaOrder) {
        Collection adjacentSame;
        boolean hasAdjacentSame;
        boolean hasDuplicate;
        Intrinsics.checkNotNullParameter(viaInputList, "viaInputList");
        Intrinsics.checkNotNullParameter(searchMode, "searchMode");
        Intrinsics.checkNotNullParameter(viaOrder, "viaOrder");
        // The order is start, vias, goal, with nulls removed. For example, start A, vias [null, B]
        // and goal C give [A, B, C].
        List<RoutePoiInput> inputList = CollectionsKt.filterNotNull(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(startInput), viaInputList), goalInput));
        // The checks run in a fixed order, and each returns early: endpoint presence, then SAME,
        // STRAIGHT, DUPLICATION, ONLY_NODE and finally the country check.
        if (startInput == null && goalInput == null) {
            return RouteConnectionState.EMPTY;
        }
        if (startInput == null || goalInput == null) {
            return RouteConnectionState.INCOMPLETE;
        }
        // SAME applies only when no non-null via is present and the start equals the goal.
        if (inputList.size() == 2 && isSameInput(startInput, goalInput)) {
            return RouteConnectionState.SAME;
        }
        if (inputList.isEmpty()) {
            adjacentSame = EmptyList.INSTANCE;
        } else {
            // Compares each element with the next one. For example, [A, B, B, C] gives [false,
            // true, false].
            ArrayList arrayList = new ArrayList();
            Iterator it = inputList.iterator();
            Object next = it.next();
            while (it.hasNext()) {
                Object following = it.next();
                arrayList.add(Boolean.valueOf(isSameInput((RoutePoiInput) next, (RoutePoiInput) following)));
                next = following;
            }
            adjacentSame = arrayList;
        }
        hasAdjacentSame = false;
        if (!adjacentSame.isEmpty()) {
            Iterator sameIterator = adjacentSame.iterator();
            while (sameIterator.hasNext()) {
                if (((Boolean) sameIterator.next()).booleanValue()) {
                    hasAdjacentSame = true;
                    break;
                }
            }
        }
        // Any two consecutive equal inputs give STRAIGHT, and this is decided before the duplicate
        // scan.
        if (hasAdjacentSame) {
            return RouteConnectionState.STRAIGHT;
        }
        hasDuplicate = false;
        // With ViaOrder.KEEP the duplicate scan is skipped, so only adjacent repeats are caught.
        if (viaOrder != ViaOrder.KEEP) {
            int size = inputList.size();
            outer:
            for (int i = 0; i < size; i++) {
                for (int j = i + 1; j < inputList.size(); j++) {
                    // the start and goal pair is not counted as a duplication
                    if ((i != 0 || j != inputList.size() - 1) && isSameInput(inputList.get(i), inputList.get(j))) {
                        hasDuplicate = true;
                        break outer;
                    }
                }
            }
        }
        if (hasDuplicate) {
            return RouteConnectionState.DUPLICATION;
        }
        // The country check runs unless the mode is TRANSFER and some input is not a NODE POI;
        // that case gives ONLY_NODE.
        if (searchMode != RouteSearchMode.TRANSFER || areAllNodes(inputList)) {
            List<RoutePoiInput> list = inputList;
            ArrayList countries = new ArrayList();
            // Only POI inputs with a known country are collected; location and current-location
            // inputs add nothing.
            for (RoutePoiInput routePoiInput : list) {
                CountryCode countryOrNull = null;
                RoutePoiInput.InputPoi inputPoi = routePoiInput instanceof RoutePoiInput.InputPoi ? (RoutePoiInput.InputPoi) routePoiInput : null;
                if (inputPoi != null && inputPoi.getPoi() != null) {
                    countryOrNull = inputPoi.getPoi().countryOrNull();
                }
                if (countryOrNull != null) {
                    countries.add(countryOrNull);
                }
            }
            ArrayList foreignCountries = new ArrayList();
            for (Object obj : countries) {
                // Japan is left out, so mixing Japan with one other country does not trigger the
                // overseas result.
                if ((CountryCode) obj != CountryCode.JAPAN) {
                    foreignCountries.add(obj);
                }
            }
            // Two or more distinct non-Japan countries give OVERSEAS_TO_OVERSEAS; otherwise null
            // means no problem was found.
            if (CollectionsKt.distinct(foreignCountries).size() > 1) {
                return RouteConnectionState.OVERSEAS_TO_OVERSEAS;
            }
            return null;
        }
        return RouteConnectionState.ONLY_NODE;
    }

    public final void cancelRouteSearch(FlagParcelable tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The tag is only handed to the repository's addListener; nothing else happens here.
        this.repository.addListener(tag);
    }

    public final Route getRoute(RouteSearchParameter routeSearchParameter, int i) {
        Intrinsics.checkNotNullParameter(routeSearchParameter, "routeSearchParameter");
        // The index is passed through unchanged, so any range handling is left to the repository.
        return this.repository.getRouteAt(routeSearchParameter, i);
    }

    public final List<Route> getRoutes(RouteSearchParameter routeSearchParameter) {
        Intrinsics.checkNotNullParameter(routeSearchParameter, "routeSearchParameter");
        return this.repository.getRoutes(routeSearchParameter);
    }

    public final Flow<CallResult<RouteResponse>> observeRouteResponse(RouteSearchParameter routeSearchParameter) {
        Intrinsics.checkNotNullParameter(routeSearchParameter, "routeSearchParameter");
        return this.repository.observeRouteSearch(routeSearchParameter);
    }

    public final Object loadDbCache(RouteSearchRequest routeSearchRequest, Continuation<? super CallResult<RouteSearchParameter.DbCache>> continuation) {
        // Returns either the repository's result or its suspension marker, in the same way as
        // other suspending calls.
        return this.repository.getDbCacheParameter(routeSearchRequest, continuation);
    }

    /**
     * Returns true for an empty list. It returns false at the first input that is not a POI or
     * whose POI type is not NODE.
     */
    private static final boolean areAllNodes(List<? extends RoutePoiInput> list) {
        List<? extends RoutePoiInput> inputs = list;
        if (!inputs.isEmpty()) {
            Iterator<? extends RoutePoiInput> it = inputs.iterator();
            while (it.hasNext()) {
                RoutePoiInput next = it.next();
                RoutePoiInput.InputPoi inputPoi = next instanceof RoutePoiInput.InputPoi ? (RoutePoiInput.InputPoi) next : null;
                if (inputPoi == null || inputPoi.getPoi().getType() != BasePoiType.NODE) {
                    return false;
                }
            }
        }
        return true;
    }
}
