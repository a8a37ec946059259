/*
 * Kotlin function object that picks the free-pass fare from a RouteFare and passes a null
 * RouteFare through as null. RouteFares.getFreePassFareSummary passes the shared INSTANCE to
 * calculateAmountFares as its fare selector.
 */
package app.ui;

import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FreePassFareSelector extends Lambda<Fare> implements Function1<RouteFare, Fare> {
    public static final FreePassFareSelector INSTANCE = new FreePassFareSelector();

    @Override
    public final Fare invoke(RouteFare routeFare) {
        if (routeFare == null) {
            return null;
        }
        return routeFare.getFreePassFare();
    }

    public FreePassFareSelector() {
        super(1);
    }
}
