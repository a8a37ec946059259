package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchFromMapFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import app.fragment.result.FragmentKeyedSender;

/**
 * Sends the chosen address back as an AddressResult built from its name and location.
 */
public final class PoiAddressSelectedHandler extends t20.k_2 implements s20.l_2 {
    public final PoiSearchFromMapFragment fragment;

    public PoiAddressSelectedHandler(PoiSearchFromMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Poi.Address it = (Poi.Address) obj;
        d30.d0_2.S(it, "it");
        PoiSearchFromMapFragment poiSearchFromMapFragment = this.fragment;
        // navArgs is read twice. Both the route POI type and the target navigation id come from
        // the same searchType.
        FragmentKeyedSender.FragmentSendHelper.send(poiSearchFromMapFragment, poiSearchFromMapFragment,
                new PoiSelectResult.RoutePoiSelectResult.AddressResult(it.addressName, it.location,
                        ((PoiSearchFromMapFragmentArgs) poiSearchFromMapFragment.navArgs.getValue()).searchType.getRoutePoiType()),
                ((PoiSearchFromMapFragmentArgs) this.fragment.navArgs.getValue()).searchType.getNavigationId(), false, null, 12, null);
        return h20.s_2.a;
    }
}
