/*
 * A Kotlin one-argument callback that routes each address list event from the view model to the
 * matching display method of the fragment.
 */
package app.poi.address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressListEventHandler extends Lambda implements Function1 {

    public final BaseAddressListFragment fragment;

    public AddressListEventHandler(BaseAddressListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails this cast with ClassCastException, and null fails the
        // check that follows.
        AddressListViewModel.AddressListEvent event = (AddressListViewModel.AddressListEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");

        // A parent click shows the POI with false and a POI that can't be drilled into shows it
        // with true. An address click shows the nested list with its response and pro-map flag,
        // and dismissal clears the view. Any other event is ignored.
        if (event instanceof AddressListViewModel.AddressListEvent.ClickParentEvent)
            fragment.showPoi(((AddressListViewModel.AddressListEvent.ClickParentEvent) event).getPoi(), false);
        else if (event instanceof AddressListViewModel.AddressListEvent.CantDrillDownedEvent)
            fragment.showPoi(((AddressListViewModel.AddressListEvent.CantDrillDownedEvent) event).getPoi(), true);
        else if (event instanceof AddressListViewModel.AddressListEvent.ClickAddressEvent)
            fragment.showAddressList(
                    ((AddressListViewModel.AddressListEvent.ClickAddressEvent) event).getRes(),
                    ((AddressListViewModel.AddressListEvent.ClickAddressEvent) event).isProMap()
            );
        else if (Intrinsics.areEqual(event, AddressListViewModel.AddressListEvent.DismissEvent.INSTANCE))
            fragment.showEmpty();

        return Unit.INSTANCE;
    }
}
