/*
 * Each call wraps shared app-level objects in new instances. A ZipFileCache goes over the stop
 * location repository, and a NodeRemoteDataSource over a NodeInfoApi object created from what
 * retrofitProvider supplies. An AddressSearchUseCase is given the address repository and the
 * dispatcher from DispatcherProvider, and a new DefaultMapper is added.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import mapper.DefaultMapper;
import app.repository.action.AddressSearchUseCase;
import app.repository.action.ZipFileCache;
import dispatcher.DispatcherProvider;
import transport.node.api.NodeInfoApi;
import transport.node.api.NodeRemoteDataSource;
import app.moverecord.ui.MoveRecordEditSydeLiaViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSydeLiaInputArg;

/**
 * Creates a MoveRecordEditSydeLiaViewModel from the caller's input. The stop-station repository,
 * node info source and address search are built over the app component's singletons.
 */
public final class MoveRecordEditSydeLiaFactory implements MoveRecordEditSydeLiaViewModel.SydeLiaFactoryType {
    public final FragmentComponent.SwitchingProvider component;

    public MoveRecordEditSydeLiaFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public MoveRecordEditSydeLiaViewModel create(MoveRecordEditSydeLiaInputArg input) {
        // Only the input comes from the caller. The NodeInfoApi object is created again on every
        // call rather than reused, as are the cache, data source, use case and mapper.
        return new MoveRecordEditSydeLiaViewModel(
            input, 
            new ZipFileCache(component.appComponent.stopLocationRepositoryProvider.get()), 
            new NodeRemoteDataSource(component.appComponent.retrofitProvider.get().create(NodeInfoApi.class)), 
            new AddressSearchUseCase(component.appComponent.addressRepositoryProvider.get(), DispatcherProvider.getDispatcher()), 
            new DefaultMapper()
        );
    }
}
