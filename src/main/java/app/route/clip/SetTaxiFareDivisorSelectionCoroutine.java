/*
 * Coroutine body that stores a new taxi fare divisor selection for one route. It takes the list
 * view model's use case, reaches the TrainChargeStore behind it and calls updateTaxiFare with the
 * captured route id and selection. create copies the captured fields into a fresh instance, and
 * invoke runs the body at once with no suspension point, so the whole update finishes in its first
 * dispatch. SolmeZaTaxiFareResultHandler launches it in the view model's scope.
 */
package app.route.clip;

import app.repository.action.RepositoryAction;
import app.repository.route.TrainChargeStore;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel$setTaxiFareDivisorSelection$1", f = "SolmeZaListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetTaxiFareDivisorSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolmeZaListViewModel viewModel;
    // Summary id of the route whose fare split changes. It is checked for null before the store is
    // reached.
    public final String routeId;
    public final TaxiFareDivisorSelection taxiFareDivisorSelection;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        RepositoryAction repositoryAction = viewModel.getSolmeZaUseCase();
        String str = routeId;
        TaxiFareDivisorSelection taxiFareDivisorSelection = this.taxiFareDivisorSelection;
        // The use case, id and selection are all checked before the store is touched, so a null
        // argument leaves stored data unchanged.
        Objects.requireNonNull(repositoryAction);
        Intrinsics.checkNotNullParameter(str, "routeId");
        Intrinsics.checkNotNullParameter(taxiFareDivisorSelection, "taxiFareDivisorSelection");
        ((TrainChargeStore) repositoryAction.repository).updateTaxiFare(str, taxiFareDivisorSelection);
        return Unit.INSTANCE;
    }

    public SetTaxiFareDivisorSelectionCoroutine(SolmeZaListViewModel solmeZaListViewModel, String str, TaxiFareDivisorSelection taxiFareDivisorSelection, Continuation<? super SetTaxiFareDivisorSelectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = solmeZaListViewModel;
        this.routeId = str;
        this.taxiFareDivisorSelection = taxiFareDivisorSelection;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored. The new instance carries only the captured view model,
        // id, selection and the given continuation.
        return (Continuation<Unit>) (Continuation) new SetTaxiFareDivisorSelectionCoroutine(this.viewModel, this.routeId, this.taxiFareDivisorSelection, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast to CoroutineScope and not otherwise used. The body runs
        // synchronously and Unit is returned.
        SetTaxiFareDivisorSelectionCoroutine setTaxiFareDivisorSelectionCoroutine = (SetTaxiFareDivisorSelectionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setTaxiFareDivisorSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }
}
