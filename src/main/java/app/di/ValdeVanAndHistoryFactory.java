/*
 * Creates the view model from the input argument, a member state use case made from the app
 * component, and the UI state use case from its provider.
 */
package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg;
import route.top.ValdeVanAndHistoryViewModel;

public final class ValdeVanAndHistoryFactory
        implements ValdeVanAndHistoryViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider component;

    public ValdeVanAndHistoryFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final ValdeVanAndHistoryViewModel create(ValdeVanAndHistoryInputArg inputArg) {
        return new ValdeVanAndHistoryViewModel(
                inputArg,
                AppComponent.createMemberStateUseCase(this.component.appComponent),
                this.component.appComponent.uiStateUseCaseProvider.get());
    }
}
