package commuter.pass;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;

import sysazo.support.CommonUtils;

import coroutines.a0;

import h20.s_2;

import l20.d_2;

import n20.i_2;

import s20.p;

/**
 * Suspend body that logs the route-search-top event. It has no suspension points, so it completes
 * in a single call.
 */
@n20.e_2(c = "com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel$sendShowRouteSearchTopEvent$1", f = "GaldeBexListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowRouteSearchTopEventCoroutine extends i_2 implements p {
    public final GaldeBexListViewModel model;

    public ShowRouteSearchTopEventCoroutine(GaldeBexListViewModel galdeBexListViewModel, d_2<? super ShowRouteSearchTopEventCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.model = galdeBexListViewModel;
    }

    @Override
    public final d_2<s_2> create(Object obj, d_2<?> continuation) {
        // Each launch gets a fresh instance with its own continuation, sharing the same view
        // model.
        return (d_2<s_2>) (d_2) new ShowRouteSearchTopEventCoroutine(this.model, (d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before any event is sent.
        CommonUtils.throwOnFailure(obj);
        this.model.cacheUseCase.sendEvent(FirebaseEvent.Event.GaldeBexListShowRouteSearchTop.INSTANCE);
        return s_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a new instance and returns Unit.
        ShowRouteSearchTopEventCoroutine coroutine = (ShowRouteSearchTopEventCoroutine) (Object) create((a0) obj, (d_2) obj2);
        s_2 unit = s_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
