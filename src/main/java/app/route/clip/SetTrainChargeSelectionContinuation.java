/*
 * Runs the coroutine body that saves a route's train charge selection. invoke builds a fresh copy
 * through create, carrying over the captured view model, route id and selection. It then runs
 * invokeSuspend once with Unit, which rethrows a failed result and otherwise passes both values to
 * updateTrainCharge on the route repository, cast to TrainChargeStore.
 */
package app.route.clip;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;


import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.repository.route.TrainChargeStore;


import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditViewModel$setTrainChargeSelection$1", f = "SolmeZaListEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetTrainChargeSelectionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolmeZaListEditViewModel this$0;
    public final String $routeId;
    public final TrainChargeSelection $trainChargeSelection;

    public SetTrainChargeSelectionContinuation(SolmeZaListEditViewModel solmeZaListEditViewModel, String str, TrainChargeSelection trainChargeSelection, Continuation<? super SetTrainChargeSelectionContinuation> continuation) {
        // Arity 2 matches invoke's (scope, continuation) pair, and the completion continuation
        // goes to the superclass so it is resumed when the body finishes.
        super(2, (Continuation) continuation);
        this.this$0 = solmeZaListEditViewModel;
        this.$routeId = str;
        this.$trainChargeSelection = trainChargeSelection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when started with a failure, so updateTrainCharge only runs on success.
        ResultKt.throwOnFailure(obj);
        ((TrainChargeStore) this.this$0.routeRepository.repository).updateTrainCharge(this.$routeId, this.$trainChargeSelection);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetTrainChargeSelectionContinuation(this.this$0, this.$routeId, this.$trainChargeSelection, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create gives each run its own copy of the captured values, and invoke returns Unit
        // regardless of the body's result.
        SetTrainChargeSelectionContinuation setTrainChargeSelectionContinuation = (SetTrainChargeSelectionContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        setTrainChargeSelectionContinuation.invokeSuspend(unit);
        return unit;
    }
}
