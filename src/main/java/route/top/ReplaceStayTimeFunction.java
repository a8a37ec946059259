/*
 * Ignores the slot's current value and always returns the StayTimeRoutePoiInput given at
 * construction, so applying it overwrites a via slot outright, its stay time included.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReplaceStayTimeFunction extends Lambda implements Function1 {
    public final StayTimeRoutePoiInput stayTimeInput;

    @Override
    public final Object invoke(Object o) {
        return stayTimeInput;
    }

    public ReplaceStayTimeFunction(StayTimeRoutePoiInput stayTimeInput) {
        super(1);
        this.stayTimeInput = stayTimeInput;
    }
}
