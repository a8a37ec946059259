package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;

import app.lanrazo.edit.LanraZoCountryViewModel;

/**
 * Needs no injected dependencies. The ViewModel is built from a LanraZoCountryType argument alone.
 */
public final class LanraZoCountryViewModelFactory implements LanraZoCountryViewModel.LanraZoCountryViewModelFactory {
    @Override
    public final LanraZoCountryViewModel create(LanraZoCountryType o) {
        LanraZoCountryType lanraZoCountryType = o;
        return new LanraZoCountryViewModel(lanraZoCountryType);
    }
}
