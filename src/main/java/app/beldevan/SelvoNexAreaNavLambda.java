/*
 * Maps a captured SelvoNexAreaData to the action that opens the progress dialog;
 * SelvoNexFragment.onAreaChanged uses it.
 */
package app.beldevan;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import transportation.TransportationDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class SelvoNexAreaNavLambda  extends Lambda implements Function1 {
    public final SelvoNexAreaData areaData;

    public SelvoNexAreaNavLambda(SelvoNexAreaData selvoNexAreaData) {
        super(1);
        this.areaData = selvoNexAreaData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navigate = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        SelvoNexAreaData areaData = this.areaData;
        // The stored area is checked again each time invoke runs, so a null captured area fails
        // here with the name areaData.
        Intrinsics.checkNotNullParameter(areaData, "areaData");
        return new TransportationDirections.ToSelvoNexProgressDialogAction(areaData);
    }
}
