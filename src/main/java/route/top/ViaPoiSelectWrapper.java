/*
 * Wraps the captured RoutePoiInput in a new StayTimeRoutePoiInput and ignores the slot's previous
 * value. onPoiSelected applies it, so a picked via replaces the slot without carrying over the old
 * value.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViaPoiSelectWrapper extends Lambda implements Function1 {
    public final RoutePoiInput poiInput;

    @Override
    public final Object invoke(Object o) {
        return new StayTimeRoutePoiInput(poiInput, null, 14);
    }

    public ViaPoiSelectWrapper(RoutePoiInput poiInput) {
        super(1);
        this.poiInput = poiInput;
    }
}
