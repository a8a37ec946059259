/*
 * Kotlin one-argument function mapping an OriginalRouteFareInfo to one of its two tolls, chosen by
 * a flag fixed at construction.
 */
package app.fare;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFareInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TollFareSelector extends Lambda implements Function1 {

    // When true the ETC toll is picked, otherwise the highway toll.
    public final boolean useEtcToll;

    public TollFareSelector(boolean useEtcToll) {
        // Arity 1 for the single argument of invoke.
        super(1);
        this.useEtcToll = useEtcToll;
    }

    @Override
    public final Object invoke(Object obj) {
        OriginalRouteFareInfo originalRouteFareInfo2 = (OriginalRouteFareInfo) obj;
        // The flag is tested before null; in either branch a null fare info returns null.
        if (this.useEtcToll) {
            if (originalRouteFareInfo2 != null) {
                return originalRouteFareInfo2.getEtcToll();
            }
            return null;
        } else if (originalRouteFareInfo2 != null) {
            return originalRouteFareInfo2.getHighwayToll();
        } else {
            return null;
        }
    }
}
