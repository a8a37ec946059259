/*
 * Applies a route order settings result delivered under a SavedStateHandle key. After clearing the
 * key, it launches RouteOrderListUpdate in the pager view model's scope with the new order list.
 * It also sets routeOrders to that list directly, without waiting for the launched work.
 */
package app.route.summary;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.route.order.RouteOrderSettingsNavResult;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class RouteOrderListHandler extends Lambda implements Function1 {
    public final SavedStateHandle navigationCallback;
    public final String requestKey;
    public final RouteSummaryPagerFragment fragment;

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle navigationCallback = this.navigationCallback;
        if (navigationCallback != null) {
            navigationCallback.set(requestKey, null);
        }
        RouteOrderSettingsNavResult navResult = (RouteOrderSettingsNavResult) t;
        RouteSummaryPagerViewModel viewModel = fragment.getPagerViewModel();
        List<RouteOrder> routeOrderList = navResult.routeOrderList;
        Objects.requireNonNull(viewModel);
        // A null list throws here, before anything is launched or stored.
        Intrinsics.checkNotNullParameter(routeOrderList, "routeOrderList");
        // launch returns without waiting for RouteOrderListUpdate. The coroutine is bound to the
        // view model scope, so clearing the view model cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RouteOrderListUpdate(viewModel, routeOrderList, null));
        // LiveData.setValue must run on the main thread. Observers see the new order list at once,
        // independent of the launched update.
        viewModel.routeOrders.setValue(routeOrderList);
        return Unit.INSTANCE;
    }

    public RouteOrderListHandler(SavedStateHandle navigationCallback, String requestKey,
            RouteSummaryPagerFragment fragment) {
        super(1);
        this.navigationCallback = navigationCallback;
        this.requestKey = requestKey;
        this.fragment = fragment;
    }
}
