/*
 * Updates one via slot with a new stay time. Given the slot's current StayTimeRoutePoiInput, it
 * returns a copy built from that input and the minutes of the ViaStayTime held in the field.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyStayTimeFunction extends Lambda implements Function1 {
    public final ViaStayTime stayTime;

    @Override
    public final Object invoke(Object o) {
        StayTimeRoutePoiInput input = (StayTimeRoutePoiInput) o;
        StayTimeRoutePoiInput updated = null;
        // An empty slot stays empty: null in gives null out, so a stay time on its own never
        // creates a via.
        if (input != null) {
            Minutes minutes = stayTime.getStayTime();
            updated = StayTimeRoutePoiInput.copy$default(input, null, minutes, 13);
        }
        return updated;
    }

    public ApplyStayTimeFunction(ViaStayTime stayTime) {
        super(1);
        this.stayTime = stayTime;
    }
}
