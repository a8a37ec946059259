package app.di;

import androidx.lifecycle.ViewModel;
import app.versioned.DelegateHolder;
import com.sysazo.local.sysazo.uicommon.parameter.mypage.MyStationNodeLinkListInputArg;
import mapper.DefaultMapper;
import app.mystation.MyStationNodeLinkListViewModel;

public final class MyStationNodeLinkListFactory implements MyStationNodeLinkListViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider component;

    public MyStationNodeLinkListFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final MyStationNodeLinkListViewModel create(MyStationNodeLinkListInputArg obj) {
        // Must be a MyStationNodeLinkListInputArg; other types throw ClassCastException.
        MyStationNodeLinkListInputArg myStationNodeLinkListInputArg =
                (MyStationNodeLinkListInputArg) obj;
        // Each call wraps the singleton station repository in a new DelegateHolder and builds a
        // new DefaultMapper; the adapter comes from appModule.
        return new MyStationNodeLinkListViewModel(
                myStationNodeLinkListInputArg,
                FragmentComponent.provideMultiAdapter(component.appComponentImpl),
                new DelegateHolder(component.appComponent.myStationRepository.get()),
                new DefaultMapper());
    }
}
