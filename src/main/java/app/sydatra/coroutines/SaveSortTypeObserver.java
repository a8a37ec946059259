/*
 * Receives a sort type chosen for the customer list. It first clears the saved-state entry the
 * result arrived under, then applies the type to the list view model's customers flow. Finally it
 * persists the type through the repository in a coroutine on the view model's scope.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListFragment;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel;

import androidx.lifecycle.SavedStateHandle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSortTypeObserver extends Lambda implements Function1 {

    public final SydaTraCustomerListFragment fragment;
    public final SavedStateHandle savedStateHandle;
    public final String key;

    @Override
    public final Unit invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (savedStateHandle != null) {
            // Writing null under the key leaves no pending value, so a later read of the same key
            // does not apply this sort type again. When there is no handle, this step is skipped.
            savedStateHandle.set(key, null);
        }
        // The argument must be a SydaTraCustomerSortType, otherwise the cast throws after the
        // saved entry has already been cleared.
        SydaTraCustomerSortType type = (SydaTraCustomerSortType) t;
        SydaTraCustomerListFragment fragment2 = fragment;
        KProperty<Object>[] bindingProperties = SydaTraCustomerListFragment.$$delegatedProperties;
        SydaTraCustomerListViewModel viewModel = fragment2.getViewModel();
        Objects.requireNonNull(viewModel);
        // The flow is updated before the save starts, so the list reflects the new type without
        // waiting for storage.
        viewModel.customers.setValue(type);
        // The save runs in viewModelScope, so it ends with the view model rather than with the
        // fragment's view. Its outcome is not checked here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> viewModel.repository.saveCustomerSortType(type, $completion));
        return Unit.INSTANCE;
    }

    public SaveSortTypeObserver(SavedStateHandle savedStateHandle2, String keyParam, SydaTraCustomerListFragment sydaTraCustomerListFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle2;
        this.key = keyParam;
        this.fragment = sydaTraCustomerListFragment;
    }
}
