/*
 * Deferred factory that keeps a PoiResultListItem's constructor arguments until the row's lazy
 * state is first read. When invoked, it reads the poi from the parent row at that moment and
 * passes it to PoiItem.Companion.create. The stored search type, route POI type, flag and
 * forceRefresh go along with it.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the PoiItem for a PoiResultListItem when its lazy state is first read.
 */
public final class PoiResultViewModelProvider extends Lambda implements Function0 {
    public final PoiResultListItem parent;

    public final PoiSearchType searchType;

    public final RoutePoiType routePoiType;

    public final PoiResultType resultType;

    public final Boolean flag;

    public final boolean forceRefresh;

    public PoiResultViewModelProvider(final PoiResultListItem parent, final PoiSearchType searchType, final RoutePoiType routePoiType, final Boolean flag, final boolean forceRefresh) {
        super(0);
        this.parent = parent;
        this.searchType = searchType;
        this.routePoiType = routePoiType;
        // resultType is not a constructor parameter and is stored as null, so create always
        // receives null for it from this provider.
        this.resultType = null;
        this.flag = flag;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object invoke() {
        return PoiItem.Companion.create(this.parent.poi, this.searchType, this.routePoiType, this.resultType, this.flag, this.forceRefresh);
    }
}
