/*
 * Callback that takes a route time and basis and opens the date-time picker dialog from
 * DalteFenFragment by handing a DateTimePickerNavigation to FragmentValueSender.
 */
package app.daltefen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.sysazo.local.sysazo.route.ui.frommap.DalteFenFragment;

import kotlin.jvm.functions.Function1;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.internal.Lambda;


import app.route.parameter.RouteTimeAndBasis;


public final class DateTimePickerLauncher extends Lambda implements Function1 {

    public final DalteFenFragment fragment;

    public DateTimePickerLauncher(DalteFenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null RouteTimeAndBasis; another type fails the cast, and null
        // fails the check below.
        RouteTimeAndBasis routeTimeAndBasis = (RouteTimeAndBasis) obj;
        Intrinsics.checkNotNullParameter(routeTimeAndBasis, "it");
        DalteFenFragment dalteFenFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(dalteFenFragment, dalteFenFragment, null, new DateTimePickerNavigation(routeTimeAndBasis), 1, null);
        // Returns Unit because the callback is used only for its navigation side effect.
        return Unit.INSTANCE;
    }
}
