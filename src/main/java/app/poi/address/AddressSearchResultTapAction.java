package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

/**
 * On tap, dismisses the address list and then logs an AddressSearchResultTap analytics event.
 */
public final class AddressSearchResultTapAction extends t20.k_2 implements s20.a_2 {

    public final BaseAddressListFragment fragment;

    public AddressSearchResultTapAction(BaseAddressListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseAddressListFragment fragment = this.fragment;
        z20.j_2<Object>[] properties = BaseAddressListFragment.delegatedProperties;

        AddressListViewModel viewModel = fragment.getViewModel();
        // Dismiss is emitted before the analytics log.
        viewModel.emitEvent(AddressListViewModel.AddressListEvent.DismissEvent.INSTANCE);
        viewModel.tracker.logEvent(FirebaseEvent.Event.AddressSearchResultTap.INSTANCE);
        return h20.s_2.a;
    }
}
