/*
 * Callback that ignores its integer argument and asks the RouteHistoryFragment's view model to
 * fetchOrFromCache, then returns Unit.
 */
package route.top;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class RefreshLambda extends Lambda implements Function1 {
    public final RouteHistoryFragment fragment;

    public RefreshLambda(RouteHistoryFragment routeHistoryFragment) {
        super(1);
        this.fragment = routeHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
      ((Number) obj).intValue();
        KProperty<Object>[] bindingProperties = RouteHistoryFragment.bindingProperties;
        this.fragment.getViewModel().fetchOrFromCache();
        return Unit.INSTANCE;
    }

}
