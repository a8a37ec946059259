package poi.search.top;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

/**
 * Navigation lambda for a ShowPoiAreaSheet event that builds the direction to the area sheet.
 */
public final class NavigateToAreaAction extends t20.k_2 implements s20.l_2 {
    public final PoiSearchTopViewModel.PoiSearchTopEvent event;

    public NavigateToAreaAction(PoiSearchTopViewModel.PoiSearchTopEvent poiSearchTopEvent) {
        super(1);
        this.event = poiSearchTopEvent;
    }

    @Override
    public final Object invoke(Object receiver) {
        PoiSearchNavDirections2.Companion navigate = (PoiSearchNavDirections2.Companion) receiver;
        d30.d0_2.S(navigate, "$this$navigate");
        // The cast throws ClassCastException for any other event kind, so build this action only
        // for ShowPoiAreaSheet.
        PoiSearchInput.Area area = ((PoiSearchTopViewModel.PoiSearchTopEvent.ShowPoiAreaSheet) this.event).area;
        d30.d0_2.S(area, "area");
        return new PoiSearchNavDirections2.ToPoiAreaSheetDirection(area);
    }
}
