/*
 * No-argument action that asks the fragment to navigate with the shared
 * CarSearchConditionNavigation. This opens the search condition settings screen in car mode.
 */
package app.route.summary;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowRouteSearchConditionAction extends Lambda implements Function0 {
    public final RouteSummaryFragment fragment;

    @Override
    public final Object invoke() {
        RouteSummaryFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, CarSearchConditionNavigation.INSTANCE,
                1, null);
        return Unit.INSTANCE;
    }

    public ShowRouteSearchConditionAction(RouteSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
