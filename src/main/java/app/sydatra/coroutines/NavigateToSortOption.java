/*
 * Navigation builder that turns a sort event into a direction to the customer sort sheet. The
 * sheet opens with the sort type the event reports as current.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSortOption extends Lambda implements Function1 {

    public final SydaTraCustomerListViewModel.SortEvent option;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SydaTraCustomerSortNavDirections.Companion) o, "$this$navigate");
        // option must be a ShowSortSheet; any other event would throw here.
        // CustomerListSortObserver only creates this builder after checking for that type.
        SydaTraCustomerSortType sortType = ((SydaTraCustomerListViewModel.SortEvent.ShowSortSheet) option).getCurrentSortType();
        // A null current sort type is rejected before the direction is built.
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        return new SydaTraCustomerSortNavDirections.ToSydaTraCustomerSortSheet(sortType);
    }

    public NavigateToSortOption(SydaTraCustomerListViewModel.SortEvent sortEvent) {
        super(1);
        this.option = sortEvent;
    }
}
