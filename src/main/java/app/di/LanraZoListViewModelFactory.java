package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;

import app.lanrazo.edit.LanraZoListViewModel;

public final
class LanraZoListViewModelFactory implements LanraZoListViewModel.ViewModelFactoryContract {
    public final AppModule.SwitchingProvider activityComponent;

    @Override
    public final ViewModel create(Object assistedArg) {
        LanraZoListInputArg args = (LanraZoListInputArg) assistedArg;
        return new LanraZoListViewModel(
                args,
                AppModule.createLanraZoRepository(this.activityComponent.appModule),
                AppModule.createLanraZoListRepository(this.activityComponent.appModule),
                this.activityComponent.appComponent.lanraZoSourceProvider.get(),
                this.activityComponent.appComponent.appRepositoryProvider.get(),
                this.activityComponent.appComponent.locationsSequenceDownloaderProvider.get(),
                FragmentComponentImpl.newPoiRepository(this.activityComponent.retainedComponent)
        );
    }

    public LanraZoListViewModelFactory(AppModule.SwitchingProvider activityComponent) {
        this.activityComponent = activityComponent;
    }
}
