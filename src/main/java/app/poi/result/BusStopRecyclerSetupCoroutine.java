/*
 * Combines three values into one Triple for the bus-stop list. invoke takes the item counts,
 * membership plan and status plus a continuation, stores them on a fresh instance and runs
 * invokeSuspend at once. invokeSuspend has no suspension point, so it returns the Triple in the
 * order counts, plan, status. That is the same order PoiListBuilder reads from its Triple
 * argument.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;

import app.result.MembershipPlan;

import app.ui.listitem.StatusViewModel;

import kotlin.Triple;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;



@DebugMetadata(c="com.sysazo.local.sysazo.poi.ui.result.AbstractPoiSearchResultFragment$setupBusStopRecycler$2", f="AbstractPoiSearchResultFragment.kt", l={}, m="invokeSuspend")
public final class BusStopRecyclerSetupCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public MembershipPlan memberType;
    public StatusViewModel.Status listener;
    public CountItems countItems;

    // The 4 is the arity: three values plus the continuation.
    public BusStopRecyclerSetupCoroutine(Continuation<? super BusStopRecyclerSetupCoroutine> continuation) {
        super(4, (Continuation) continuation);
    }

    @Override 
    public final Object invoke(Object countItemsArg, Object planArg, Object statusArg, Object continuationArg) {
        CountItems items = (CountItems) countItemsArg;
        MembershipPlan memberType = (MembershipPlan) planArg;
        StatusViewModel.Status listener = (StatusViewModel.Status) statusArg;
        Continuation continuation = (Continuation) continuationArg;
        // Each call builds a new instance, so two combinations in flight never overwrite each
        // other's fields.
        BusStopRecyclerSetupCoroutine busStopRecyclerSetupCoroutine = new BusStopRecyclerSetupCoroutine(continuation);
        busStopRecyclerSetupCoroutine.countItems = items;
        busStopRecyclerSetupCoroutine.memberType = memberType;
        busStopRecyclerSetupCoroutine.listener = listener;
        return busStopRecyclerSetupCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure. With the Unit passed from invoke, it
        // goes on to build the Triple.
        ResultKt.throwOnFailure(obj);
        return new Triple(this.countItems, this.memberType, this.listener);
    }
}
