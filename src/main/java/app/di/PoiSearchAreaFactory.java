/*
 * Creates an AreaSelectViewModel straight from the given area input; the factory has no state or
 * dependencies.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.categoryselect.AreaSelectViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

public final class PoiSearchAreaFactory implements AreaSelectViewModel.AreaSelectAssistedFactory {
    public PoiSearchAreaFactory() {
    }

    @Override
    public AreaSelectViewModel create(PoiSearchInput.Area home) {
        return new AreaSelectViewModel(home);
    }
}
