/*
 * Builds a MoveRecordEditSelectStationViewModel from its input and five collaborators. Two are
 * remote sources over Retrofit services created on each call: the around-node API wrapped in a
 * NodeDelegateRepository, and the node info API. The other three are a RepositoryAction over the
 * direct arrival repository, an address search use case, and a DefaultMapper.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationInputArg;

import app.repository.action.AddressSearchUseCase;
import app.repository.action.RepositoryAction;
import transport2.NodeInfoRepository;
import transport.node.api.NodeInfoApi;
import transport.node.api.NodeRemoteDataSource;
import app.node.NodeDelegateRepository;
import transport.node.api.AroundNodeApi;
import transport.node.api.AroundNodeRemoteDataSource;
import transport2.DirectArrivalRepository;
import dispatcher.DispatcherProvider;
import mapper.DefaultMapper;
import app.moverecord.ui.MoveRecordEditSelectStationViewModel;

public final class MoveRecordEditSelectStationViewModelFactory
        implements MoveRecordEditSelectStationViewModel.AssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public MoveRecordEditSelectStationViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MoveRecordEditSelectStationViewModel create(MoveRecordEditSelectStationInputArg o) {
        MoveRecordEditSelectStationInputArg param = o;

        // retrofitProvider.get() is called once for each of the two services, and each create call
        // builds a service proxy for its own API interface.
        NodeDelegateRepository stationSearch = new NodeDelegateRepository(new AroundNodeRemoteDataSource(switchingProvider.appComponent.retrofitProvider.get().create(AroundNodeApi.class)));
        // The node info source is built on the shared Retrofit, as the SydeLia factory does.
        NodeInfoRepository nodeRepository = new NodeRemoteDataSource(switchingProvider.appComponent.retrofitProvider.get().create(NodeInfoApi.class));

        DirectArrivalRepository repository =
                switchingProvider.appComponent.directArrivalRepositoryProvider.get();

        // The direct arrival repository comes from the component, and the RepositoryAction around
        // it is new for each view model.
        RepositoryAction repositoryAction = new RepositoryAction(repository);
        // The dispatcher here comes from DispatcherProvider.getDispatcher(), not from
        // AppModule.provideDispatcher() as in the other factories.
        AddressSearchUseCase addressSearchUseCase = new AddressSearchUseCase(switchingProvider.appComponent.addressRepositoryProvider.get(), DispatcherProvider.getDispatcher());
        DefaultMapper serializer = new DefaultMapper();

        // Six arguments, passed in constructor order.
        return new MoveRecordEditSelectStationViewModel(
                param,
                stationSearch,
                nodeRepository,
                repositoryAction,
                addressSearchUseCase,
                serializer
        );
    }
}
