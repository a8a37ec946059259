package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;

public final class ViaPoiWrapper extends t20.k_2 implements s20.l_2 {
    public final RoutePoiInput poiInput;

    /**
     * Wraps the POI input as a fresh via entry, discarding any earlier stay time in the slot.
     */
    @Override
    public final Object invoke(Object o) {
        return new StayTimeRoutePoiInput(poiInput, null, 14);
    }

    public ViaPoiWrapper(RoutePoiInput poiInput) {
        super(1);
        this.poiInput = poiInput;
    }
}
