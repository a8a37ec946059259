/*
 * Stateless factory that builds the sort sheet view model from a LanraZoSortType; the type is
 * passed through unchanged, and each call returns a new view model.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.lanrazo.edit.LanraZoSortSheetViewModel;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

public final class LanraZoSortFactory
        implements LanraZoSortSheetViewModel.LanraZoSortSheetViewModelFactory {
    @Override
    public final LanraZoSortSheetViewModel create(LanraZoSortType obj) {
        LanraZoSortType lanraZoSortType = obj;
        return new LanraZoSortSheetViewModel(lanraZoSortType);
    }
}
