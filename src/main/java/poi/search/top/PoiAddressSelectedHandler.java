/*
 * Converts a received Poi.Address into a route POI location result and sends it back through the
 * fragment's keyed result sender. The result carries the address name and location. The POI type
 * and the navigation id used to route the result both come from searchType in the fragment's
 * navigation arguments, which are read once for each.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchFromMapFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import app.fragment.result.FragmentKeyedSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the chosen address back as a LocationResult built from its name and location.
 */
public final class PoiAddressSelectedHandler extends Lambda implements Function1 {
    public final PoiSearchFromMapFragment fragment;

    public PoiAddressSelectedHandler(PoiSearchFromMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than a Poi.Address throws ClassCastException before anything is sent.
        Poi.Address it = (Poi.Address) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PoiSearchFromMapFragment poiSearchFromMapFragment = this.fragment;
        // The same fragment is passed both as the sender and as the fragment the result is sent
        // from.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(poiSearchFromMapFragment, poiSearchFromMapFragment,
                new PoiSelectResult.RoutePoiSelectResult.LocationResult(it.addressName, it.location,
                        ((PoiSearchFromMapFragmentArgs) poiSearchFromMapFragment.navArgs.getValue()).searchType.getRoutePoiType()),
                ((PoiSearchFromMapFragmentArgs) this.fragment.navArgs.getValue()).searchType.getNavigationId(), false, null, 12, null);
        return Unit.INSTANCE;
    }
}
