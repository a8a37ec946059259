/*
 * Builds the navigation target for a POI search result screen from a captured search input. It is
 * a one-argument function invoked on the navigation scope. Each invocation yields a
 * ToPoiSearchResult direction in list layout.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchResultNavigation extends Lambda implements Function1 {
    public final PoiSearchInput input;

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Directions navigationScope = (NavigationDirections.Directions) obj;
        // The scope is only null-checked; nothing read from it feeds the returned direction.
        Intrinsics.checkNotNullParameter(navigationScope, "$this$navigate");
        // The search type carries null and the layout is fixed to LIST, so only the captured input
        // varies between invocations.
        PoiSearchResultInputArg poiSearchResultInputArg =
                new PoiSearchResultInputArg(new PoiSearchType.PoiSearch(null), this.input, PoiSearchResultLayoutMode.LIST);
        return new NavigationDirections.ToPoiSearchResult(poiSearchResultInputArg);
    }

    public PoiSearchResultNavigation(PoiSearchInput poiSearchInput) {
        super(1);
        this.input = poiSearchInput;
    }
}
