/*
 * A Kotlin no-argument action run when an address search result is tapped. It emits a dismiss
 * event on the fragment's view model and then logs the tap to Firebase analytics through the view
 * model's tracker.
 */
package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class AddressSearchResultTapAction extends Lambda implements Function0 {

    public final BaseAddressListFragment fragment;

    public AddressSearchResultTapAction(BaseAddressListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseAddressListFragment fragment = this.fragment;
        KProperty<Object>[] properties = BaseAddressListFragment.delegatedProperties;

        // Reading the view model here creates it on first access, which needs the fragment's
        // viewModelFactory to be set.
        AddressListViewModel viewModel = fragment.getViewModel();
        viewModel.emitEvent(AddressListViewModel.AddressListEvent.DismissEvent.INSTANCE);
        viewModel.getTracker().logFirebaseEvent(FirebaseEvent.Event.AddressSearchResultTap.INSTANCE);
        return Unit.INSTANCE;
    }
}
