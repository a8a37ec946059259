/*
 * Builds the directions to the POI my-folder top screen. Its route-search input argument names the
 * totalnavi top fragment, an arrival point and TOTALNAVI mode.
 */
package route.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.MyFolderTopInputArg;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToMyFolderTopNavAction extends Lambda implements Function1 {

    public static final ToMyFolderTopNavAction INSTANCE = new ToMyFolderTopNavAction();

    public ToMyFolderTopNavAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The receiver is only null-checked; the result does not depend on it.
        Intrinsics.checkNotNullParameter((NavigationDirections.Companion) o, "$this$navigate");

        // A new argument object is made on each invoke, so no state is shared between navigations.
        MyFolderTopInputArg inputArg = new MyFolderTopInputArg(
            false,
            new PoiSearchType.RouteSearch(
                R.id.totalnavi_top_fragment,
                new RoutePoiType.Arrival(false),
                RouteSearchMode.TOTALNAVI,
                "lanraZoRouteSearch"
            ),
            false
        );
        return new NavigationDirections.ToPoiMyFolderTop(inputArg);
    }
}
