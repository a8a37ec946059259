/*
 * Handles sort events from the customer list view model. On a ShowSortSheet event it asks the list
 * fragment to navigate. NavigateToSortOption then builds the sort sheet destination from the
 * event's current sort type.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListFragment;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerListSortObserver extends Lambda implements Function1 {

    public final SydaTraCustomerListFragment fragment;

    @Override
    public final Unit invoke(Object o) {
        SydaTraCustomerListViewModel.SortEvent sortEvent = (SydaTraCustomerListViewModel.SortEvent) o;
        Intrinsics.checkNotNullParameter(sortEvent, "it");
        // Any other SortEvent is ignored, and the observer just returns Unit.
        if (sortEvent instanceof SydaTraCustomerListViewModel.SortEvent.ShowSortSheet) {
            SydaTraCustomerListFragment fragment2 = fragment;
            // The event is captured as is. NavigateToSortOption later casts it back to
            // ShowSortSheet, which holds because of the instanceof check just above.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment2, fragment2, null, new NavigateToSortOption(sortEvent), 1, null);
        }
        return Unit.INSTANCE;
    }

    public CustomerListSortObserver(SydaTraCustomerListFragment sydaTraCustomerListFragment) {
        super(1);
        this.fragment = sydaTraCustomerListFragment;
    }
}
