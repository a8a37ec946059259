/*
 * Turns a captured RouteTimeAndBasis into the navigation action that opens the date-time picker
 * dialog; SelvoNexFragment passes it as the navigate block from onTimeAndBasisChanged.
 */
package app.beldevan;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg;

import transportation.TransportationDirections;
import app.route.parameter.RouteTimeAndBasis;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class DateTimePickerNavLambda  extends Lambda implements Function1 {
    public final RouteTimeAndBasis timeAndBasis;

    public DateTimePickerNavLambda(RouteTimeAndBasis timeAndBasis) {
        super(1);
        this.timeAndBasis = timeAndBasis;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navigate = (TransportationDirections.Companion) obj;
        // The receiver is the directions companion; a null receiver fails here before any argument
        // is built.
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // The true flag and the R.string.done resource are the same on every call; only the time
        // and basis change.
        DateTimePickerDialogInputArg dateTimePickerDialogInputArg = new DateTimePickerDialogInputArg(this.timeAndBasis, true, R.string.done);
        return new TransportationDirections.ToDateTimePickerDialogAction(dateTimePickerDialogInputArg);
    }
}
