package app.transportation.support;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;
import coroutines.Intrinsics;
import h20.Unit;
import bb.CoroutineLauncher;
import transportation.linklist.CompanyLinkListViewModel;
import transportation.linklist.LinkClickCoroutine;
import transportation.linklist.LinkListViewModelContract;
import s20.Function0;
import t20.Lambda;

import java.util.Objects;

/**
 * Runs the link click for one TransportationLink on the view model.
 */
public final class TransportationLinkSaveAction extends Lambda implements Function0 {
    public final TransportationLink link;
    public final LinkListViewModelContract repository;

    @Override // s20.Function0
    public final Object invoke() {
        LinkListViewModelContract linkListViewModelContract = repository;
        TransportationLink link = this.link;
        // The contract must really be a CompanyLinkListViewModel. Any other implementation throws
        // ClassCastException here, and a null one fails the null check below.
        CompanyLinkListViewModel companyLinkListViewModel = (CompanyLinkListViewModel) linkListViewModelContract;
        Objects.requireNonNull(companyLinkListViewModel);
        Intrinsics.S(link, "link");
        // The work runs as a coroutine tied to this view model's scope, so invoke returns before
        // it completes.
        CoroutineLauncher.launch(androidx.activity.l_2.u(companyLinkListViewModel), null, 0, new LinkClickCoroutine(companyLinkListViewModel, link, null), 3);
        return Unit.a;
    }

    public TransportationLinkSaveAction(LinkListViewModelContract linkListViewModelContract, TransportationLink transportationLink) {
        super(0);
        this.repository = linkListViewModelContract;
        this.link = transportationLink;
    }
}
