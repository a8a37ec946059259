/*
 * Reads the gas fare from a RouteFare, or returns null for a null RouteFare. FareUtils.gasFareText
 * passes the shared INSTANCE to toFareItems.
 */
package app.ui;

import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GasFareSelector extends Lambda<Fare> implements Function1<RouteFare, Fare> {
    public static final GasFareSelector INSTANCE = new GasFareSelector();

    public GasFareSelector() {
        super(1);
    }

    @Override
    public final Fare invoke(RouteFare fare) {
        return fare != null ? fare.getGasFare() : null;
    }
}
