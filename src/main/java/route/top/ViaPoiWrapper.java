/*
 * Builds a fresh StayTimeRoutePoiInput around the captured RoutePoiInput without reading the
 * slot's existing value. addVia uses it, so adding a via discards whatever the slot held before.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViaPoiWrapper extends Lambda implements Function1 {
    public final RoutePoiInput poiInput;

    @Override
    public final Object invoke(Object o) {
        return new StayTimeRoutePoiInput(poiInput, null, 14);
    }

    public ViaPoiWrapper(RoutePoiInput poiInput) {
        super(1);
        this.poiInput = poiInput;
    }
}
