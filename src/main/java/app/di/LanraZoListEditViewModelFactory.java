package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListEditInputArg;

import mapper.DefaultMapper;
import app.lanrazo.edit.LanraZoListEditViewModel;

public final
class LanraZoListEditViewModelFactory implements LanraZoListEditViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    @Override
    public final LanraZoListEditViewModel create(LanraZoListEditInputArg args) {
        return new LanraZoListEditViewModel(
                args,
                AppModule.createLanraZoRepository(this.switchingProvider.appComponent),
                this.switchingProvider.appComponent.locationsSequenceDownloaderProvider.get(),
                new DefaultMapper()
        );
    }

    public LanraZoListEditViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
