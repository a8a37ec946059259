/*
 * Builds the navigation direction from the POI search top screen to the detail of a given Poi. It
 * is invoked with the directions Companion as receiver. It creates a PoiArg from the poi, the
 * search type of the fragment's current nav input and the fromMap flag, leaving every other
 * parameter to the $default helper, and wraps the result in ToPoiDetailDirection.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailNavigation extends Lambda implements Function1 {

    public final Poi poi;
    public final PoiSearchTopFragment fragment;
    /**
     * Copied unchanged into the detail argument. It is the only flag this navigation takes from
     * its caller.
     */
    public final boolean fromMap;

    @Override
    public final Object invoke(Object target) {

        PoiSearchTopFragmentDirections.Companion receiver = (PoiSearchTopFragmentDirections.Companion) target;

        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");

        // The final int is the Kotlin default-argument mask: each parameter whose bit is set takes
        // its declared default, and the values in those slots are ignored.
        PoiDetailInputArg.PoiArg poiArg = PoiDetailInputArg.Companion.createPoiArg$default(
                PoiDetailInputArg.Companion,
                poi,
                fragment.getNavArgs().input.getSearchType(),
                null,
                false,
                fromMap,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                1048556
        );

        return new PoiSearchTopFragmentDirections.ToPoiDetailDirection(poiArg);
    }

    public PoiDetailNavigation(Poi poi, PoiSearchTopFragment fragment, boolean fromMap) {
        super(1);
        this.poi = poi;
        this.fragment = fragment;
        this.fromMap = fromMap;
    }
}
