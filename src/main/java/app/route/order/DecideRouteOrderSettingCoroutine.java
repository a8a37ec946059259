/*
 * Coroutine body that passes a chosen route order list to the settings view model as a
 * SetNavResultAndPopUp event. create copies the view model and list into a fresh instance for each
 * start. invoke builds one and runs invokeSuspend directly, and invokeSuspend emits the event and
 * returns Unit with no suspension point.
 */
package app.route.order;


import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;


import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.order.RouteOrderSettingsViewModel$decideRouteOrderSetting$1", f = "RouteOrderSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DecideRouteOrderSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteOrderSettingsViewModel viewModel;
    public final List<RouteOrder> routeOrderList;

    public DecideRouteOrderSettingCoroutine(RouteOrderSettingsViewModel routeOrderSettingsViewModel, List<? extends RouteOrder> list, Continuation<? super DecideRouteOrderSettingCoroutine> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = routeOrderSettingsViewModel;
        this.routeOrderList = (List<RouteOrder>) list;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; each start gets a new instance holding the same view
        // model and list.
        return (Continuation<kotlin.Unit>) (Continuation) new DecideRouteOrderSettingCoroutine(this.viewModel, this.routeOrderList, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The first argument is cast to CoroutineScope, so a value of any other type fails here
        // before create runs.
        DecideRouteOrderSettingCoroutine coroutine = (DecideRouteOrderSettingCoroutine) (Object) create((CoroutineScope) value, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not checked, since it either returns Unit or throws.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value holds a failure, so in that case no event is emitted.
        ResultKt.throwOnFailure(obj);
        RouteOrderSettingsViewModel routeOrderSettingsViewModel = this.viewModel;
        // The event carries the list reference as given, with no copy made here.
        RouteOrderSettingsViewModel.ViewEvent.SetNavResultAndPopUp event = new RouteOrderSettingsViewModel.ViewEvent.SetNavResultAndPopUp(this.routeOrderList);
        routeOrderSettingsViewModel.emitEvent(event);
        return Unit.INSTANCE;
    }
}
