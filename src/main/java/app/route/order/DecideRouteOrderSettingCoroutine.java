package app.route.order;

import androidx.activity.ViewModelScopes;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import launching.CoroutineLauncher;

import coroutines.CoroutineScope;

import runtime.Unit;

import java.util.List;

import continuations.Continuation2;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import sysazo.support.CommonUtils;

import functions.Function2;

/**
 * One-step suspend block. It wraps the chosen order list in a SetNavResultAndPopUp event and sends
 * that event from a new coroutine in the view model's scope.
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.order.RouteOrderSettingsViewModel$decideRouteOrderSetting$1", f = "RouteOrderSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DecideRouteOrderSettingCoroutine extends SuspendLambda implements Function2 {
    public final RouteOrderSettingsViewModel viewModel;
    public final List<RouteOrder> routeOrderList;

    public DecideRouteOrderSettingCoroutine(RouteOrderSettingsViewModel routeOrderSettingsViewModel, List<? extends RouteOrder> list, Continuation2<? super DecideRouteOrderSettingCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.viewModel = routeOrderSettingsViewModel;
        this.routeOrderList = (List<RouteOrder>) list;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new DecideRouteOrderSettingCoroutine(this.viewModel, this.routeOrderList, (Continuation2) continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs it immediately. The result is always
        // Unit.
        DecideRouteOrderSettingCoroutine coroutine = (DecideRouteOrderSettingCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any event is built.
        CommonUtils.throwOnFailure(obj);
        RouteOrderSettingsViewModel routeOrderSettingsViewModel = this.viewModel;
        RouteOrderSettingsViewModel.ViewEvent.SetNavResultAndPopUp event = new RouteOrderSettingsViewModel.ViewEvent.SetNavResultAndPopUp(this.routeOrderList);
        // The send runs in its own launch, so this returns without waiting for the event to be
        // delivered.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(routeOrderSettingsViewModel), null, 0, new SendViewEventCoroutine(routeOrderSettingsViewModel, event, null), 3);
        return Unit.INSTANCE;
    }
}
