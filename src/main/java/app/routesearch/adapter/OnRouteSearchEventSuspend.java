package app.routesearch.adapter;

import h20.s_2;

import java.util.List;

import n20.i_2;

import s20.p;

@n20.e_2(c = "com.sysazo.local.sysazo.ntnavigation.serviceadapter.feature.routesearch.RouteSearchAdapter$onRouteSearchEvent$1", f = "RouteSearchAdapter.kt", l = {}, m = "invokeSuspend")
public final class OnRouteSearchEventSuspend extends i_2 implements p {
    public Object results;

    public OnRouteSearchEventSuspend(l20.d_2<? super OnRouteSearchEventSuspend> continuation) {
        super(2, (l20.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j40.a_2.R(obj);
        List results = (List) this.results;
        return new g30.i_2(results);
    }

    @Override
    public final l20.d_2<s_2> create(Object results, l20.d_2<?> continuation) {
        OnRouteSearchEventSuspend routeSearchAdapter = new OnRouteSearchEventSuspend((l20.d_2) continuation);
        routeSearchAdapter.results = results;
        return (l20.d_2<s_2>) (l20.d_2) routeSearchAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance, so results from one call never carry into another.
        return ((OnRouteSearchEventSuspend) (Object) create((List) obj, (l20.d_2) continuation)).invokeSuspend(s_2.a);
    }

}
