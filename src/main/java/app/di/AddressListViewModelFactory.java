package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;

import app.poi.address.AddressListViewModel;
import app.repository.action.AddressSearchUseCase;
import dispatcher.DispatcherProvider;

/**
 * Assisted factory of the address list screens' view model: the address search over the app's
 * address repository, the member state and the analytics use case, with the screen's input.
 */
public final class AddressListViewModelFactory
        implements AddressListViewModel.AddressListViewModelAssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public AddressListViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public AddressListViewModel create(AddressListInput addressListInput) {
        return new AddressListViewModel(
                addressListInput,
                new AddressSearchUseCase(this.holder.appComponent.addressRepositoryProvider.get(), DispatcherProvider.getDispatcher()),
                AppComponent.createMemberStateUseCase(this.holder.appComponent),
                AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl));
    }
}
