package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;

public final class ApplyStayTimeFunction extends t20.k_2 implements s20.l_2 {
    public final ViaStayTime stayTime;

    /**
     * Changes only the stay time of an existing via. An empty slot stays null instead of gaining a
     * stay time without a POI.
     */
    @Override
    public final Object invoke(Object o) {
        StayTimeRoutePoiInput input = (StayTimeRoutePoiInput) o;
        StayTimeRoutePoiInput updated = null;
        if (input != null) {
            int minutes = stayTime.getStayTime_y4NpuXg();
            updated = StayTimeRoutePoiInput.copy$default(input, null, new Minutes(minutes), 13);
        }
        return updated;
    }

    public ApplyStayTimeFunction(ViaStayTime stayTime) {
        super(1);
        this.stayTime = stayTime;
    }
}
