package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;

import app.lanrazo.edit.LanraZoListViewModel;

public final
class LanraZoListViewModelFactory implements LanraZoListViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    @Override
    public final LanraZoListViewModel create(LanraZoListInputArg assistedArg) {
        LanraZoListInputArg args = (LanraZoListInputArg) assistedArg;
        return new LanraZoListViewModel(
                args,
                AppModule.createLanraZoRepository(this.switchingProvider.appComponent),
                AppModule.createLanraZoListRepository(this.switchingProvider.appComponent),
                this.switchingProvider.appComponent.lanraZoSourceProvider.get(),
                this.switchingProvider.appComponent.routeSearchConditionUseCaseProvider.get(),
                this.switchingProvider.appComponent.locationsSequenceDownloaderProvider.get(),
                FragmentComponentImpl.newPoiRepository(this.switchingProvider.activityComponent)
        );
    }

    public LanraZoListViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
