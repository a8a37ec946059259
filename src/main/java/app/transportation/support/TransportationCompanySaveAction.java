/*
 * A deferred action that passes a transportation company to the company list view model's
 * item-click handler when invoked. The company and the view model are captured at construction and
 * reused unchanged on every call. The contract-typed view model is cast to CompanyListViewModel,
 * so any other implementation throws ClassCastException at invoke time.
 */
package app.transportation.support;

import kotlin.coroutines.EmptyCoroutineContext;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import transportation.linklist.CompanyListViewModel;
import transportation.linklist.CompanyListViewModelContract;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class TransportationCompanySaveAction extends Lambda implements Function0 {
    public final TransportationCompany company;
    /**
     * Has to be a CompanyListViewModel when invoke runs. A null value is only caught on invoke.
     */
    public final CompanyListViewModelContract repository;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CompanyListViewModelContract companyListViewModelContract = repository;
        TransportationCompany company = this.company;
        CompanyListViewModel companyListViewModel = (CompanyListViewModel) companyListViewModelContract;
        // A null view model throws here, before the company is checked.
        Objects.requireNonNull(companyListViewModel);
        Intrinsics.checkNotNullParameter(company, "company");
        // The company reaches the view model unchanged; this action adds no logic of its own.
        companyListViewModel.onItemClick(company);
        return Unit.INSTANCE;
    }

    public TransportationCompanySaveAction(CompanyListViewModelContract companyListViewModelContract, TransportationCompany transportationCompany) {
        super(0);
        this.repository = companyListViewModelContract;
        this.company = transportationCompany;
    }
}
