/*
 * Kotlin one-argument function mapping an OriginalRouteFareInfo to its normal fare for a display
 * type fixed at construction.
 */
package app.fare;

import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFareInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NormalFareSelector extends Lambda implements Function1 {

    public final FareDisplayType fareDisplayType;

    public NormalFareSelector(FareDisplayType fareDisplayType) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.fareDisplayType = fareDisplayType;
    }

    @Override
    public final Object invoke(Object obj) {
        OriginalRouteFareInfo originalRouteFareInfo2 = (OriginalRouteFareInfo) obj;
        // A null fare info yields null instead of a call on null.
        if (originalRouteFareInfo2 == null) {
            return null;
        }
        return originalRouteFareInfo2.getNormalFare(this.fareDisplayType);
    }
}
