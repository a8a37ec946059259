package app.di;

import androidx.lifecycle.ViewModel;
import app.talratec.ui.TalraTecLinkListViewModel;

public final class SingleStringArgFactory implements TalraTecLinkListViewModel.Factory {
    public final FragmentComponent.SwitchingProvider component;

    public SingleStringArgFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final TalraTecLinkListViewModel create(String obj) {
        // The argument must be a String; a null passes the bridge's cast and reaches the view model
        // unchanged.
        String str = obj;
        return new TalraTecLinkListViewModel(
                str,
                component.appComponent.talraTecRepositoryProvider.get());
    }
}
