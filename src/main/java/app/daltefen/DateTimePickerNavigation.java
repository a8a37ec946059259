/*
 * When invoked with the directions companion as receiver, builds the navigation action to the
 * date-time picker dialog, carrying the stored route time and basis.
 */
package app.daltefen;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import app.route.parameter.RouteTimeAndBasis;

public final class DateTimePickerNavigation extends Lambda implements Function1 {

    public final RouteTimeAndBasis routeTimeAndBasis;

    public DateTimePickerNavigation(RouteTimeAndBasis routeTimeAndBasis) {
        super(1);
        this.routeTimeAndBasis = routeTimeAndBasis;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DalteFenDirections.Companion) obj, "$this$navigate");
        // The dialog input pairs the stored time with a true flag and the shared "done" string
        // resource id.
        DateTimePickerDialogInputArg inputArg = new DateTimePickerDialogInputArg(this.routeTimeAndBasis, true, com.sysazo.local.sysazo.R.string.done);
        return new DalteFenDirections.ToDateTimePickerDialogAction(inputArg);
    }
}
