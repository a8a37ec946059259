package app.di;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;
import app.sydatra.daily.SydaTraDailyFolderCustomerSortViewModel;

/**
 * Stateless factory; the daily folder sort view model is built from a SydaTraDailyFolderCustomerSortType alone.
 */
public final class SydaTraDailyFolderCustomerSortFactory
        implements SydaTraDailyFolderCustomerSortViewModel.SydaTraDailyFolderCustomerSortViewModelFactory {
    @Override
    public final SydaTraDailyFolderCustomerSortViewModel create(SydaTraDailyFolderCustomerSortType sortType) {
        return new SydaTraDailyFolderCustomerSortViewModel(sortType);
    }
}
