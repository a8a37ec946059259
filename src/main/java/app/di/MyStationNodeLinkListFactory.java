/*
 * Creates the my-station node link list view model from four parts: its input argument, a node
 * info remote source built on the shared Retrofit instance, the station repository from the app
 * component, and a new DefaultMapper.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import transport.node.api.NodeInfoApi;
import transport.node.api.NodeRemoteDataSource;
import app.versioned.DelegateHolder;
import com.sysazo.local.sysazo.uicommon.parameter.mypage.MyStationNodeLinkListInputArg;
import mapper.DefaultMapper;
import app.mystation.MyStationNodeLinkListViewModel;

public final class MyStationNodeLinkListFactory implements MyStationNodeLinkListViewModel.AssistedFactory {
    /**
     * Holds the app component whose providers supply Retrofit and the station repository.
     */
    public final FragmentComponent.SwitchingProvider component;

    public MyStationNodeLinkListFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final MyStationNodeLinkListViewModel create(MyStationNodeLinkListInputArg obj) {
        MyStationNodeLinkListInputArg myStationNodeLinkListInputArg =
                obj;
        // Each call builds a new node info source and DefaultMapper around the singleton station
        // repository.
        return new MyStationNodeLinkListViewModel(
                myStationNodeLinkListInputArg,
                new NodeRemoteDataSource(component.appComponent.retrofitProvider.get().create(NodeInfoApi.class)),
                component.appComponent.myStationRepositoryProvider.get(),
                new DefaultMapper());
    }
}
