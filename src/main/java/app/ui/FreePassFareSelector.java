package app.ui;

import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import t20.k_2;
import s20.l_2;

/**
 * Shared selector for the free pass fare. A null RouteFare yields null instead of throwing.
 */
public final class FreePassFareSelector extends k_2 implements l_2<RouteFare, Fare> {
    public static final FreePassFareSelector INSTANCE = new FreePassFareSelector();

    @Override
    public final Fare invoke(RouteFare routeFare) {
        if (routeFare == null) {
            return null;
        }
        return routeFare.getFreePassFare_ONkvohc();
    }

    public FreePassFareSelector() {
        super(1);
    }
}
