package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;

public final class ReplaceViaInputFunction extends t20.k_2 implements s20.l_2 {
    public final StayTimeRoutePoiInput stayTimeInput;

    /**
     * Ignores the current slot value and stores the given input, stay time included.
     */
    @Override
    public final Object invoke(Object o) {
        return stayTimeInput;
    }

    public ReplaceViaInputFunction(StayTimeRoutePoiInput stayTimeInput) {
        super(1);
        this.stayTimeInput = stayTimeInput;
    }
}
