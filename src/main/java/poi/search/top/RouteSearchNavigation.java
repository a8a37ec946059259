/*
 * Navigation lambda toward the POI search-from-map screen. It requires the fragment's current
 * search type to be a route search and throws otherwise.
 */
package poi.search.top;

import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchNavigation extends Lambda implements Function1 {
    public final PoiSearchTopFragment fragment;

    public RouteSearchNavigation(PoiSearchTopFragment poiSearchTopFragment) {
        super(1);
        this.fragment = poiSearchTopFragment;
    }

    @Override
    public final Object invoke(Object directionsCompanion) {
        Intrinsics.checkNotNullParameter((PoiSearchTopFragmentDirections.Companion) directionsCompanion, "$this$navigate");
        PoiSearchType.ScreenType.PoiSearch searchType = this.fragment.getNavArgs().input.getSearchType();
        // Any value that is not a RouteSearch, null included, becomes null here and takes the
        // failure branch.
        PoiSearchType.RouteSearch routeSearch = (PoiSearchType.RouteSearch) (!(searchType instanceof PoiSearchType.RouteSearch)
                ? null : searchType);
        if (routeSearch == null) {
            String className;
            // The message names the actual class by its simple name, or the text "null" when there
            // is no value or no simple name. For example, a searchType of class Foo yields "Cast
            // failed Foo to " followed by the RouteSearch class.
            if (searchType == null || (className = ((ClassReference) Reflection.getOrCreateKotlinClass(searchType.getClass())).getSimpleName()) == null) {
                className = "null";
            }
            String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(PoiSearchType.RouteSearch.class);
            throw new IllegalArgumentException(message.toString());
        }
        return new PoiSearchTopFragmentDirections.ToPoiSearchFromMapDirection(routeSearch);
    }
}
