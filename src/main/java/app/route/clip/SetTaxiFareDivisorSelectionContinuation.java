/*
 * Runs the coroutine body that saves a route's taxi fare divisor selection. invoke builds a fresh
 * instance through create, passing on the captured view model, route id and selection. It then
 * runs invokeSuspend once with Unit. That step rethrows a failed result and otherwise calls
 * updateTaxiFare on the view model's route repository, cast to TrainChargeStore.
 */
package app.route.clip;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;


import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.repository.route.TrainChargeStore;


import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditViewModel$setTaxiFareDivisorSelection$1", f = "SolmeZaListEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetTaxiFareDivisorSelectionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolmeZaListEditViewModel this$0;
    public final String $routeId;
    public final TaxiFareDivisorSelection $taxiFareDivisorSelection;

    public SetTaxiFareDivisorSelectionContinuation(SolmeZaListEditViewModel solmeZaListEditViewModel, String str, TaxiFareDivisorSelection taxiFareDivisorSelection, Continuation<? super SetTaxiFareDivisorSelectionContinuation> continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke, and the completion
        // continuation is handed to the superclass so it can be resumed when the body ends.
        super(2, (Continuation) continuation);
        this.this$0 = solmeZaListEditViewModel;
        this.$routeId = str;
        this.$taxiFareDivisorSelection = taxiFareDivisorSelection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, so the store update below only runs on a successful
        // start.
        ResultKt.throwOnFailure(obj);
        ((TrainChargeStore) this.this$0.routeRepository.repository).updateTaxiFare(this.$routeId, this.$taxiFareDivisorSelection);
        // The update is not suspended on, so the body finishes in a single step and yields Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetTaxiFareDivisorSelectionContinuation(this.this$0, this.$routeId, this.$taxiFareDivisorSelection, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value invokeSuspend returns is dropped; invoke hands back Unit whatever the body
        // did.
        SetTaxiFareDivisorSelectionContinuation setTaxiFareDivisorSelectionContinuation = (SetTaxiFareDivisorSelectionContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        setTaxiFareDivisorSelectionContinuation.invokeSuspend(unit);
        return unit;
    }
}
