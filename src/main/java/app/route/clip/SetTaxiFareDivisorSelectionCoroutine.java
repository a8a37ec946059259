package app.route.clip;

import app.repository.action.RepositoryAction;
import app.repository.route.TrainChargeStore;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;

import java.util.Objects;

/**
 * Coroutine body that writes one route's taxi divisor selection. It makes no suspending call, so
 * it finishes in a single pass.
 */
@n20.e_2(c = "com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel$setTaxiFareDivisorSelection$1", f = "SolmeZaListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetTaxiFareDivisorSelectionCoroutine extends n20.i_2 implements s20.p {
    public final SolmeZaListViewModel viewModel;
    public final String routeId;
    public final TaxiFareDivisorSelection taxiFareDivisorSelection;

    @Override
    public final Object invokeSuspend(Object obj) {
        j40.a_2.R(obj);
        RepositoryAction repositoryAction = viewModel.solmeZaUseCase;
        String str = routeId;
        TaxiFareDivisorSelection taxiFareDivisorSelection = this.taxiFareDivisorSelection;
        Objects.requireNonNull(repositoryAction);
        d30.d0_2.S(str, "routeId");
        // Below, the use case's repository is cast to TrainChargeStore, and any other repository
        // type throws ClassCastException. Taxi divisors are written to that store too, keyed by
        // route id.
        d30.d0_2.S(taxiFareDivisorSelection, "taxiFareDivisorSelection");
        ((TrainChargeStore) repositoryAction.repository).setTaxiFareDivisorSelection(str, taxiFareDivisorSelection);
        return h20.s_2.a;
    }

    public SetTaxiFareDivisorSelectionCoroutine(SolmeZaListViewModel solmeZaListViewModel, String str, TaxiFareDivisorSelection taxiFareDivisorSelection, l20.d_2<? super SetTaxiFareDivisorSelectionCoroutine> continuation) {
        super(2, (l20.d_2) continuation);
        this.viewModel = solmeZaListViewModel;
        this.routeId = str;
        this.taxiFareDivisorSelection = taxiFareDivisorSelection;
    }

    @Override
    public final l20.d_2<h20.s_2> create(Object obj, l20.d_2<?> continuation) {
        // Each create copies the captured view model, route id and selection into a new instance.
        // The first argument is ignored.
        return (l20.d_2<h20.s_2>) (l20.d_2) new SetTaxiFareDivisorSelectionCoroutine(this.viewModel, this.routeId, this.taxiFareDivisorSelection, (l20.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SetTaxiFareDivisorSelectionCoroutine setTaxiFareDivisorSelectionCoroutine = (SetTaxiFareDivisorSelectionCoroutine) (Object) create((d30.a0) obj, (l20.d_2) continuation);
        h20.s_2 unit = h20.s_2.a;
        // The body runs directly and its result is dropped, so invoke always returns the unit
        // value.
        setTaxiFareDivisorSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }
}
