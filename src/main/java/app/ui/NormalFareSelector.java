/*
 * Kotlin function object that picks a RouteFare's normal fare in one FareDisplayType, fixed at
 * construction; a null RouteFare gives null. It does the same as the local selector that
 * RouteFares.getNormalFareSummary builds around its displayType argument.
 */
package app.ui;

import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NormalFareSelector extends Lambda<Fare> implements Function1<RouteFare, Fare> {
    public final FareDisplayType $displayType;

    public NormalFareSelector(FareDisplayType fareDisplayType) {
        super(1);
        $displayType = fareDisplayType;
    }

    @Override
    public final Fare invoke(RouteFare routeFare) {
        if (routeFare == null) {
            return null;
        }
        return routeFare.getNormalFare($displayType);
    }
}
