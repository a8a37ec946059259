/*
 * Function0 callback that keeps its owning fragment and, each time it is invoked, reads that
 * fragment's pager view model and makes the call there, then returns Unit.
 */
package app.route.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls createShortUrl(false) on the page view model and does nothing else.
 */
public final class ClearCachedStateAction extends Lambda implements Function0 {
    /**
     * This is the owning fragment, fixed at construction; it is not swapped if the fragment is
     * recreated.
     */
    public final RouteDetailPageFragment this$0;

    public ClearCachedStateAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.this$0 = routeDetailPageFragment;
    }

    @Override
    public final Object invoke() {
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        this.this$0.getPagerViewModel().createShortUrl(false);
        return Unit.INSTANCE;
    }
}
