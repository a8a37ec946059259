/*
 * Callback that opens the POI search screen so the user can pick a route point of the given type.
 * It builds a route-search input tied to the route_from_map_fragment destination id. It then hands
 * a PoiSearchNavigation holding that input to FragmentValueSender, together with the fragment.
 */
package app.daltefen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.route.ui.frommap.DalteFenFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.internal.Lambda;



import java.util.Objects;

public final class RoutePoiSearchLauncher extends Lambda implements Function1 {

    public final DalteFenFragment fragment;

    public RoutePoiSearchLauncher(DalteFenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The received type is passed unchanged into RouteSearch, so the caller decides which kind
        // of route point the search is for.
        RoutePoiType routePoiType = (RoutePoiType) obj;
        Intrinsics.checkNotNullParameter(routePoiType, "it");
        DalteFenFragment dalteFenFragment = this.fragment;
        DalteFenFragment.DalteFenFragmentCompanion dalteFenFragmentCompanion = DalteFenFragment.Companion;
        // Checks the fragment reference held by this callback; a null fragment fails here before
        // any input is built.
        Objects.requireNonNull(dalteFenFragment);
        // Total-navigation mode with card results, with no result key and no search input.
        PoiSearchTopInputArg poiSearchTopInputArg = new PoiSearchTopInputArg(new PoiSearchType.RouteSearch(com.sysazo.local.sysazo.R.id.route_from_map_fragment, routePoiType, RouteSearchMode.TOTALNAVI, null), PoiSearchResultLayoutMode.CARD, null);
        // Navigation runs through the same helper as the other launchers in this package, with the
        // fragment passed in both leading positions.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(dalteFenFragment, dalteFenFragment, null, new PoiSearchNavigation(poiSearchTopInputArg), 1, null);
        return Unit.INSTANCE;
    }
}
