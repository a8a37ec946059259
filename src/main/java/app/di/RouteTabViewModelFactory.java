/*
 * Assisted factory that builds a ValdeVanAndHistoryEditViewModel for one tab type. Its two use
 * cases come from FragmentComponent's static providers, fed with the switching provider's fragment
 * component. The member state use case comes from the app component. A new DefaultMapper is
 * created on each call.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType;

import mapper.DefaultMapper;
import route.top.ValdeVanAndHistoryEditViewModel;

public final class RouteTabViewModelFactory implements ValdeVanAndHistoryEditViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    @Override
    public final ValdeVanAndHistoryEditViewModel create(ValdeVanAndHistoryTabType assisted) {
        FragmentComponent.SwitchingProvider component = this.switchingProvider;
        // The tab type passed in is forwarded as the first argument, unchanged.
        return new ValdeVanAndHistoryEditViewModel(
                assisted,
                FragmentComponent.provideValdeVanUseCase(component.fragmentComponent),
                FragmentComponent.provideRouteHistoryDeleter(component.fragmentComponent),
                AppComponent.createMemberStateUseCase(component.appComponent),
                new DefaultMapper()
        );
    }

    public RouteTabViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
