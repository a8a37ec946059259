package app.di;

import androidx.lifecycle.ViewModel;
import app.talratec.ui.TalraTecLinkListViewModel;
import viewmodel.init.MultiAdapter;

public final class SingleStringArgFactory implements TalraTecLinkListViewModel.Factory {
    public final FragmentComponent.SwitchingProvider component;

    public SingleStringArgFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final ViewModel create(Object obj) {
        // The argument must be a String; a null passes the cast and reaches the view model
        // unchanged.
        String str = (String) obj;
        return new TalraTecLinkListViewModel(
                str,
                new MultiAdapter(component.appModule.singletonComponent.sydaTraStore.get()));
    }
}
