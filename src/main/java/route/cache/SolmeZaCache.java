/*
 * Holds a route together with the clipped search request behind it, the chosen train charge and
 * taxi fare divisor options, and a position, as an immutable value. toString, equals and hashCode
 * all cover the same five fields. copy$default builds a changed copy under a bit mask.
 */
package route.cache;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;

import kotlin.jvm.internal.Intrinsics;
import app.route.parameter.RouteSearchRequest;

import java.util.Set;

public final class SolmeZaCache {

    public final int position;
    public final Route route;
    public final RouteSearchRequest clippedRouteSearchParameter;
    public final Set<TrainChargeSelection> trainChargeSelections;
    public final Set<TaxiFareDivisorSelection> taxiFareDivisorSelections;

    public SolmeZaCache(Route route, RouteSearchRequest clippedRouteSearchParameter,
            Set<TrainChargeSelection> trainChargeSelections, Set<TaxiFareDivisorSelection> taxiFareDivisorSelections,
            int position) {
        // Only the search request is checked here; either selection set may be null, which equals
        // and hashCode allow for.
        Intrinsics.checkNotNullParameter(clippedRouteSearchParameter, "clippedRouteSearchParameter");
        this.route = route;
        this.clippedRouteSearchParameter = clippedRouteSearchParameter;
        this.trainChargeSelections = trainChargeSelections;
        this.taxiFareDivisorSelections = taxiFareDivisorSelections;
        this.position = position;
    }

    @Override
    public final String toString() {
        // The route is printed under the label clippedRoute, the same name that the copy helper's
        // null check reports.
        StringBuilder builder = new StringBuilder("SolmeZaCache(clippedRoute=");
        builder.append(this.route);
        builder.append(", clippedRouteSearchParameter=");
        builder.append(this.clippedRouteSearchParameter);
        builder.append(", trainChargeSelections=");
        builder.append(this.trainChargeSelections);
        builder.append(", taxiFareDivisorSelections=");
        builder.append(this.taxiFareDivisorSelections);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(")");
        return builder.toString();
    }

    // Fields whose bit is not set in the mask are not copied.
    public static SolmeZaCache copy$default(SolmeZaCache solmeZaCache, Set set, Set set2, int mask) {
        // Bits 1, 2, 4, 8 and 16 stand for route, request, train charge set, taxi divisor set and
        // position. Without bit 1 or 2, the matching field is null and the checks below throw.
        // Example: mask 23 (16+4+2+1) copies everything except the taxi divisor set, which comes
        // from set2. Mask 3 takes both sets from the arguments and sets position to 0.
        Route clippedRoute = (mask & 1) != 0 ? solmeZaCache.route : null;
        RouteSearchRequest clippedRouteSearchParameter = (mask & 2) != 0 ? solmeZaCache.clippedRouteSearchParameter : null;
        Set trainChargeSelections = (mask & 4) != 0 ? solmeZaCache.trainChargeSelections : set;
        Set taxiFareDivisorSelections = (mask & 8) != 0 ? solmeZaCache.taxiFareDivisorSelections : set2;
        int position = (mask & 16) != 0 ? solmeZaCache.position : 0;
        Intrinsics.checkNotNullParameter(clippedRoute, "clippedRoute");
        Intrinsics.checkNotNullParameter(clippedRouteSearchParameter, "clippedRouteSearchParameter");
        return new SolmeZaCache(clippedRoute, clippedRouteSearchParameter, trainChargeSelections, taxiFareDivisorSelections, position);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity skips the field comparison.
        if (this == obj) {
            return true;
        }
        if (obj instanceof SolmeZaCache) {
            SolmeZaCache solmeZaCache = (SolmeZaCache) obj;
            // areEqual treats two nulls as equal, so two caches with null selection sets can
            // match.
            return Intrinsics.areEqual(this.route, solmeZaCache.route) && Intrinsics.areEqual(this.clippedRouteSearchParameter, solmeZaCache.clippedRouteSearchParameter) && Intrinsics.areEqual(this.trainChargeSelections, solmeZaCache.trainChargeSelections) && Intrinsics.areEqual(this.taxiFareDivisorSelections, solmeZaCache.taxiFareDivisorSelections) && this.position == solmeZaCache.position;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds route, request, train set, taxi set and position in that order with multiplier 31.
        // A null set adds 0, which keeps the hash consistent with equals.
        int hashCode = (this.clippedRouteSearchParameter.hashCode() + (this.route.hashCode() * 31)) * 31;
        Set<TrainChargeSelection> set = this.trainChargeSelections;
        int hashCode2 = (hashCode + (set == null ? 0 : set.hashCode())) * 31;
        Set<TaxiFareDivisorSelection> set2 = this.taxiFareDivisorSelections;
        return Integer.hashCode(this.position) + ((hashCode2 + (set2 != null ? set2.hashCode() : 0)) * 31);
    }
}
