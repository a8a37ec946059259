package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;

public final class ViaPoiSelectWrapper extends t20.k_2 implements s20.l_2 {
    public final RoutePoiInput poiInput;

    /**
     * Wraps the selected POI as a fresh via entry. Any earlier stay time in the slot is discarded.
     */
    @Override
    public final Object invoke(Object o) {
        return new StayTimeRoutePoiInput(poiInput, null, 14);
    }

    public ViaPoiSelectWrapper(RoutePoiInput poiInput) {
        super(1);
        this.poiInput = poiInput;
    }
}
