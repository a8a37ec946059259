/*
 * Coroutine body that stores a new train charge selection for one route. It takes the list view
 * model's use case, casts its repository to TrainChargeStore and calls updateTrainCharge with the
 * captured route id and selection. create copies the captured fields into a fresh instance, and
 * invoke runs the body immediately with no suspension point, so the update completes in the
 * coroutine's first dispatch.
 */
package app.route.clip;

import app.repository.action.RepositoryAction;
import app.repository.route.TrainChargeStore;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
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

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel$setTrainChargeSelection$1", f = "SolmeZaListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetTrainChargeSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolmeZaListViewModel viewModel;
    // Summary id of the route whose train charge changes. It is checked for null before the store
    // is reached.
    public final String routeId;
    public final TrainChargeSelection trainChargeSelection;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        RepositoryAction repositoryAction = viewModel.getSolmeZaUseCase();
        String str = routeId;
        TrainChargeSelection trainChargeSelection = this.trainChargeSelection;
        // The use case, id and selection are all checked first, so a null argument fails before
        // the store is touched.
        Objects.requireNonNull(repositoryAction);
        Intrinsics.checkNotNullParameter(str, "routeId");
        Intrinsics.checkNotNullParameter(trainChargeSelection, "trainChargeSelection");
        ((TrainChargeStore) repositoryAction.repository).updateTrainCharge(str, trainChargeSelection);
        return Unit.INSTANCE;
    }

    public SetTrainChargeSelectionCoroutine(SolmeZaListViewModel solmeZaListViewModel, String str, TrainChargeSelection trainChargeSelection, Continuation<? super SetTrainChargeSelectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = solmeZaListViewModel;
        this.routeId = str;
        this.trainChargeSelection = trainChargeSelection;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored. Only the captured fields and the continuation are carried
        // into the new instance.
        return (Continuation<Unit>) (Continuation) new SetTrainChargeSelectionCoroutine(this.viewModel, this.routeId, this.trainChargeSelection, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast and then dropped. The body runs synchronously and Unit is
        // returned.
        SetTrainChargeSelectionCoroutine setTrainChargeSelectionCoroutine = (SetTrainChargeSelectionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setTrainChargeSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }
}
