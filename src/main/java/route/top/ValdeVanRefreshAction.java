/*
 * Zero-argument action that calls fetchOrFromCache on the RouteHistoryFragment's view model each
 * time it is invoked.
 */
package route.top;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ValdeVanRefreshAction extends Lambda implements Function0 {
    public final RouteHistoryFragment fragment;

    public ValdeVanRefreshAction(RouteHistoryFragment routeHistoryFragment) {
        super(0);
        this.fragment = routeHistoryFragment;
    }

    @Override
    public final Object invoke() {
        RouteHistoryFragment routeHistoryFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = RouteHistoryFragment.bindingProperties;
        routeHistoryFragment.getViewModel().fetchOrFromCache();
        return Unit.INSTANCE;
    }
}
