/*
 * Builds the action to the area selection screen with a plain POI search type whose argument is
 * null. It captures nothing, so a single shared instance serves every call.
 */
package app.beldevan;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.SelvoNexAreaSelectInputArg;

import transportation.TransportationDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class SelvoNexAreaSelectNavLambda extends Lambda implements Function1 {
    /**
     * A stateless shared instance that SelvoNexFragment.refresh reuses, so no new lambda is made
     * on each refresh.
     */
    public static final SelvoNexAreaSelectNavLambda instance = new SelvoNexAreaSelectNavLambda();

    public SelvoNexAreaSelectNavLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navigate = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // The input is the same on every call, so each invoke returns an equal action with a fresh
        // argument object.
        SelvoNexAreaSelectInputArg selvoNexAreaSelectInputArg = new SelvoNexAreaSelectInputArg(new PoiSearchType.PoiSearch(null));
        return new TransportationDirections.ToSelvoNexAreaSelectAction(selvoNexAreaSelectInputArg);
    }
}
