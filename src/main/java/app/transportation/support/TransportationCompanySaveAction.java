package app.transportation.support;

import bb.CoroutineLauncher;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;
import coroutines.Intrinsics;
import h20.Unit;
import transportation.linklist.CompanyClickCoroutine;
import transportation.linklist.CompanyListViewModel;
import transportation.linklist.CompanyListViewModelContract;
import s20.Function0;
import t20.Lambda;

import java.util.Objects;

/**
 * Runs the company click for one TransportationCompany on the list view model.
 */
public final class TransportationCompanySaveAction extends Lambda implements Function0 {
    public final TransportationCompany company;
    public final CompanyListViewModelContract repository;

    @Override // s20.Function0
    public final Object invoke() {
        CompanyListViewModelContract companyListViewModelContract = repository;
        TransportationCompany company = this.company;
        // The contract must really be a CompanyListViewModel. Another implementation throws
        // ClassCastException, and a null one fails the null check below.
        CompanyListViewModel companyListViewModel = (CompanyListViewModel) companyListViewModelContract;
        Objects.requireNonNull(companyListViewModel);
        Intrinsics.S(company, "company");
        // The click is handled in a coroutine in the view model's scope, so invoke returns at
        // once.
        CoroutineLauncher.launch(androidx.activity.l_2.u(companyListViewModel), null, 0, new CompanyClickCoroutine(companyListViewModel, company, null), 3);
        return Unit.a;
    }

    public TransportationCompanySaveAction(CompanyListViewModelContract companyListViewModelContract, TransportationCompany transportationCompany) {
        super(0);
        this.repository = companyListViewModelContract;
        this.company = transportationCompany;
    }
}
