package app.poi.address;

import coroutines.d0_2;

/**
 * Sends view model events to the fragment's display methods.
 */
public final class AddressListEventHandler extends t20.k_2 implements s20.l_2 {

    public final BaseAddressListFragment fragment;

    public AddressListEventHandler(BaseAddressListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressListViewModel.AddressListEvent event = (AddressListViewModel.AddressListEvent) obj;
        d0_2.S(event, "it");

        // A parent click shows the POI with drill-down allowed, while CantDrillDowned shows it
        // flagged as not drillable. Events of any other type are ignored.
        if (event instanceof AddressListViewModel.AddressListEvent.ClickParentEvent)
            fragment.showPoi(((AddressListViewModel.AddressListEvent.ClickParentEvent) event).poi, false);
        else if (event instanceof AddressListViewModel.AddressListEvent.CantDrillDownedEvent)
            fragment.showPoi(((AddressListViewModel.AddressListEvent.CantDrillDownedEvent) event).poi, true);
        else if (event instanceof AddressListViewModel.AddressListEvent.ClickAddressEvent)
            fragment.showAddressList(
                    ((AddressListViewModel.AddressListEvent.ClickAddressEvent) event).response,
                    ((AddressListViewModel.AddressListEvent.ClickAddressEvent) event).isProMap
            );
        else if (d0_2.z(event, AddressListViewModel.AddressListEvent.DismissEvent.INSTANCE))
            fragment.showEmpty();

        return h20.s_2.a;
    }
}
