package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationInputArg;

import app.repository.action.AddressSearchUseCase;
import app.repository.action.RepositoryAction;
import viewmodel.init.MultiAdapter;
import app.versioned.DelegateHolder;
import repository.DirectArrivalRepository;
import mapper.DefaultMapper;
import app.moverecord.ui.MoveRecordEditSelectStationViewModel;

/**
 * Creates the station picker view model for move record editing.
 */
public final class MoveRecordEditSelectStationViewModelFactory
        implements MoveRecordEditSelectStationViewModel.AssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public MoveRecordEditSelectStationViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MoveRecordEditSelectStationViewModel create(MoveRecordEditSelectStationInputArg o) {
        MoveRecordEditSelectStationInputArg param = (MoveRecordEditSelectStationInputArg) o;

        DelegateHolder delegateHolder = AppModule.provideDelegateHolder(switchingProvider.appComponent);
        // The node-specific MultiAdapter provider, not the general provideMultiAdapter used
        // elsewhere.
        MultiAdapter multiAdapter = AppModule.provideNodeMultiAdapter(switchingProvider.appComponent);

        DirectArrivalRepository repository =
                switchingProvider.appComponent.directArrivalRepositoryProvider.get();

        // The direct arrival repository gets a new RepositoryAction wrapper here, the same way the
        // direct arrival node list factory wraps it.
        RepositoryAction repositoryAction = new RepositoryAction(repository);
        AddressSearchUseCase addressSearchUseCase = AppModule.provideAddressSearchUseCase(switchingProvider.appComponent);
        DefaultMapper serializer = new DefaultMapper();

        // Six arguments in constructor order, the input first and the mapper last.
        return new MoveRecordEditSelectStationViewModel(
                param,
                delegateHolder,
                multiAdapter,
                repositoryAction,
                addressSearchUseCase,
                serializer
        );
    }
}
