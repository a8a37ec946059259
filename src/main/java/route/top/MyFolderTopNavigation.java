/*
 * Stateless navigation builder that, given the route-top directions factory, returns the
 * destination opening the POI My Folder top screen configured for choosing a route arrival.
 */
package route.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.MyFolderTopInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MyFolderTopNavigation extends Lambda implements Function1 {
    /**
     * A single shared instance serves all calls, since invoke reads no captured state.
     */
    public static final MyFolderTopNavigation INSTANCE = new MyFolderTopNavigation();

    @Override
    public final Object invoke(Object obj) {
        // The factory argument is only null-checked; the destination depends on nothing but
        // constants and the class name below.
        Intrinsics.checkNotNullParameter((RouteTopNavDirections.Companion) obj, "$this$navigate");
        // Opens My Folder to pick an arrival for a TOTALNAVI search, with the result returned to
        // totalnavi_top_fragment and tagged with the simple name of
        // ValdeVanAndHistoryWithShortcutFragment.
        MyFolderTopInputArg myFolderTopInputArg = new MyFolderTopInputArg(false, new PoiSearchType.RouteSearch(R.id.totalnavi_top_fragment, new RoutePoiType.Arrival(false), RouteSearchMode.TOTALNAVI, ((ClassReference) Reflection.getOrCreateKotlinClass(ValdeVanAndHistoryWithShortcutFragment.class)).getSimpleName()), false);
        // Each call builds a fresh argument and destination object.
        return new RouteTopNavDirections.ToPoiMyFolderTop(myFolderTopInputArg);
    }

    public MyFolderTopNavigation() {
        super(1);
    }
}
