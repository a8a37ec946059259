package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;

public final class ReplaceStayTimeFunction extends t20.k_2 implements s20.l_2 {
    public final StayTimeRoutePoiInput stayTimeInput;

    /**
     * Ignores the current value and stores the given input. A null input clears the slot.
     */
    @Override
    public final Object invoke(Object o) {
        return stayTimeInput;
    }

    public ReplaceStayTimeFunction(StayTimeRoutePoiInput stayTimeInput) {
        super(1);
        this.stayTimeInput = stayTimeInput;
    }
}
