/*
 * Builds a PoiTenantGenreFilterViewModel from its input alone. The factory has no fields and no
 * constructor of its own.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantGenreFilterInput;

import app.poi.tenantgenre.PoiTenantGenreFilterViewModel;

public final class PoiTenantGenreFilterViewModelFactory
        implements PoiTenantGenreFilterViewModel.InputFactory {
    @Override // app.poi.tenantgenre.PoiTenantGenreFilterViewModel.InputFactory
    public final PoiTenantGenreFilterViewModel create(PoiTenantGenreFilterInput inputArg) {
        // Each call returns a new view model, with the input passed on as is.
        return new PoiTenantGenreFilterViewModel(inputArg);
    }
}
