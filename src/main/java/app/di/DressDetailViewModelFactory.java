package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.dress.DressDetailInputArg;
import app.dress.detail.DressDetailViewModel;

/**
 * Creates the dress detail view model. Its use cases are built the same way as for the dress edit
 * view model: a new SyviNexUseCase, the member state use case and the dress manage delegate.
 */
public final class DressDetailViewModelFactory
        implements DressDetailViewModel.DressDetailViewModelAssistedFactory {
    public final FragmentComponent.SwitchingProvider component;

    public DressDetailViewModelFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final DressDetailViewModel create(DressDetailInputArg input) {
        return new DressDetailViewModel(
                input,
                FragmentComponentImpl.newLocationRepository(component.activityComponent),
                AppComponent.createMemberStateUseCase(component.appComponent),
                FragmentComponentImpl.newMapOverlayHelper(component.activityComponent));
    }
}
