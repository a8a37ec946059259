/*
 * Handles a sort type chosen on the sort sheet and delivered as a result under $name. It first
 * clears that saved result, then sets the view model's sortType flow, and then launches
 * updateSortType in the view model's coroutine scope.
 */
package app.sydatra.daily;

import androidx.lifecycle.SavedStateHandle;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class SortTypeSelectHandler extends Lambda implements Function1 {
    public final SavedStateHandle $liveData;
    public final String $name;
    public final SydaTraDailyFolderFragment this$0;

    @Override
    public final Object invoke(Object t) {
        // t must be non-null and must be a SydaTraDailyFolderCustomerSortType, or the cast below
        // throws.
        Intrinsics.checkNotNullParameter(t, "t");

        // Consume the result so it is not delivered again.
        SavedStateHandle savedStateHandle = this.$liveData;
        // With no handle, clearing is skipped but the sort type is still applied.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.$name, null);
        }

        SydaTraDailyFolderCustomerSortType sortType = (SydaTraDailyFolderCustomerSortType) t;
        SydaTraDailyFolderViewModel viewModel = this.this$0.getViewModel();
        // sortType takes the new sort type before updateSortType is handed off with
        // that same value.
        viewModel.sortType.setValue(sortType);
        // The coroutine runs in viewModelScope, so it is tied to the view model's life rather than
        // the fragment view's. The lambda uses the same sortType local that was just written.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetSortTypeContinuationKt.updateSortType(viewModel, sortType, continuation));

        return Unit.INSTANCE;
    }

    public SortTypeSelectHandler(SavedStateHandle savedStateHandle, String str, SydaTraDailyFolderFragment fragment) {
        super(1);
        this.$liveData = savedStateHandle;
        this.$name = str;
        this.this$0 = fragment;
    }
}
