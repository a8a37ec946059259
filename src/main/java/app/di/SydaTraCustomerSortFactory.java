package app.di;

import androidx.lifecycle.ViewModel;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;
import app.sydatra.coroutines.SydaTraCustomerSortViewModel;

/**
 * Stateless factory; the sort view model is built from a SydaTraCustomerSortType alone.
 */
public final class SydaTraCustomerSortFactory
        implements SydaTraCustomerSortViewModel.ViewModelAssistedFactory {
    @Override
    public final SydaTraCustomerSortViewModel create(SydaTraCustomerSortType obj) {
        SydaTraCustomerSortType sydaTraCustomerSortType = obj;
        return new SydaTraCustomerSortViewModel(sydaTraCustomerSortType);
    }
}
