/*
 * Picks either the ETC fare or the highway fare from a RouteFare, depending on a flag fixed at
 * construction, and returns null for a null RouteFare. FareUtils.buildHighwayFareText passes it to
 * toFareItems.
 */
package app.ui;

import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EtcOrHighwayFareSelector extends Lambda<Fare> implements Function1<RouteFare, Fare> {
    public final boolean useEtc;

    public EtcOrHighwayFareSelector(boolean useEtc) {
        super(1);
        this.useEtc = useEtc;
    }

    @Override
    public final Fare invoke(RouteFare fare) {
        Fare selected = null;
        if (useEtc) {
            if (fare != null) {
                selected = fare.getEtcFare();
            }
        } else if (fare != null) {
            selected = fare.getHighwayFare();
        }

        return selected;
    }
}
