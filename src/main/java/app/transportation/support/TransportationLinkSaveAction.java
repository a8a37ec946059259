/*
 * A deferred action that passes a transportation link to the company link list view model's
 * item-click handler when invoked. The link and the view model are captured at construction and
 * reused unchanged on every call. The contract-typed view model is cast to
 * CompanyLinkListViewModel, so invoking with another implementation throws ClassCastException.
 */
package app.transportation.support;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import transportation.linklist.CompanyLinkListViewModel;
import transportation.linklist.LinkListViewModelContract;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class TransportationLinkSaveAction extends Lambda implements Function0 {
    public final TransportationLink link;
    /**
     * Must be a CompanyLinkListViewModel at invoke time. A null value fails only when invoked.
     */
    public final LinkListViewModelContract repository;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LinkListViewModelContract linkListViewModelContract = repository;
        TransportationLink link = this.link;
        CompanyLinkListViewModel companyLinkListViewModel = (CompanyLinkListViewModel) linkListViewModelContract;
        // A null view model throws here, before the link is checked.
        Objects.requireNonNull(companyLinkListViewModel);
        Intrinsics.checkNotNullParameter(link, "link");
        // The link reaches the view model unchanged; nothing else happens here.
        companyLinkListViewModel.onItemClick(link);
        return Unit.INSTANCE;
    }

    public TransportationLinkSaveAction(LinkListViewModelContract linkListViewModelContract, TransportationLink transportationLink) {
        super(0);
        this.repository = linkListViewModelContract;
        this.link = transportationLink;
    }
}
