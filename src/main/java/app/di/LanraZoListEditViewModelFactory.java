package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListEditInputArg;

import mapper.DefaultMapper;
import app.lanrazo.edit.LanraZoListEditViewModel;

public final
class LanraZoListEditViewModelFactory implements LanraZoListEditViewModel.ViewModelFactory {
    public final AppModule.SwitchingProvider activityComponent;

    @Override
    public final ViewModel create(Object assistedArg) {
        LanraZoListEditInputArg args = (LanraZoListEditInputArg) assistedArg;
        return new LanraZoListEditViewModel(
                args,
                AppModule.createLanraZoRepository(this.activityComponent.appModule),
                this.activityComponent.appComponent.locationsSequenceDownloaderProvider.get(),
                new DefaultMapper()
        );
    }

    public LanraZoListEditViewModelFactory(AppModule.SwitchingProvider activityComponent) {
        this.activityComponent = activityComponent;
    }
}
