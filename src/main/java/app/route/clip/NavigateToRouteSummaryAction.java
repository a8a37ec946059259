/*
 * Navigation builder that turns one cached clipped route into a direction to the route summary
 * pager in list layout. invoke receives the direction companion as its receiver and returns a
 * ToRouteSummaryPager carrying a RouteClipped argument built from the cache's stored search
 * parameter.
 */
package app.route.clip;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSummaryBaseParameterInput;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import java.util.Objects;

import route.cache.SolmeZaCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToRouteSummaryAction extends Lambda implements Function1 {
    public final SolmeZaCache solmeZaCache;

    @Override
    public final Object invoke(Object obj) {
        // The argument serves only as the navigate receiver. It is cast and null-checked, and a
        // value of another type throws ClassCastException.
        Intrinsics.checkNotNullParameter((RouteNavDirections.Companion) obj, "$this$navigate");
        RouteSummaryPagerInputArg.Companion companion = RouteSummaryPagerInputArg.Companion;
        SolmeZaCache solmeZaCache = this.solmeZaCache;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(solmeZaCache, "solmeZaCache");
        // The stored parameter is converted to its normal form. The same base parameter feeds both
        // the POI inputs, through the companion's toRoutePoiInputs, and the NormalInput.
        RouteSearchBaseParameter.Normal baseParameter = solmeZaCache.clippedRouteSearchParameter.toNormal().getBaseParameter();
        // Besides the derived inputs, the argument carries the unconverted clipped search
        // parameter, LIST layout, a fixed label string and the cache's position.
        return new RouteNavDirections.ToRouteSummaryPager(new RouteSummaryPagerInputArg.RouteClipped(companion.toRoutePoiInputs(solmeZaCache.clippedRouteSearchParameter.toNormal().getBaseParameter()), new RouteSummaryBaseParameterInput.NormalInput(baseParameter), solmeZaCache.clippedRouteSearchParameter, RouteSummaryLayoutMode.LIST, "ルートクリップ", solmeZaCache.position));
    }

    public NavigateToRouteSummaryAction(SolmeZaCache solmeZaCache) {
        super(1);
        this.solmeZaCache = solmeZaCache;
    }
}
