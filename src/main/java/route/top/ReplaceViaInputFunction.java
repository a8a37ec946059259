/*
 * Returns the StayTimeRoutePoiInput captured at construction, whatever value it receives.
 * setInputs uses it to overwrite the slot named by that input's Via index.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReplaceViaInputFunction extends Lambda implements Function1 {
    public final StayTimeRoutePoiInput stayTimeInput;

    @Override
    public final Object invoke(Object o) {
        return stayTimeInput;
    }

    public ReplaceViaInputFunction(StayTimeRoutePoiInput stayTimeInput) {
        super(1);
        this.stayTimeInput = stayTimeInput;
    }
}
