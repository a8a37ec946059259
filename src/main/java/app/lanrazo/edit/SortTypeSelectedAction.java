/*
 * A one-shot handler for a sort type that comes back as a saved-state result. It first clears the
 * result key in the SavedStateHandle, so the same value is not delivered again. It then writes the
 * new sort type into the list view model's sortTypeFlow and launches LanraZoSetSortTypeCoroutine
 * with it on viewModelScope. The key to clear and the handle are fixed when the action is created.
 */
package app.lanrazo.edit;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class SortTypeSelectedAction extends Lambda implements Function1 {
    public final SavedStateHandle $savedStateHandle;
    /**
     * The saved-state key under which the result arrived, and which is cleared on delivery.
     */
    public final String $this_setCallbackBySavedState;
    public final LanraZoListFragment this$0;

    public SortTypeSelectedAction(SavedStateHandle savedStateHandle, String str, LanraZoListFragment lanraZoListFragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$this_setCallbackBySavedState = str;
        this.this$0 = lanraZoListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        // When no handle was given, the clearing step is skipped, and the value stays stored under
        // its key.
        if (savedStateHandle != null) {
            // The key is overwritten with null, so a later read of this key no longer finds the
            // sort type.
            savedStateHandle.set(this.$this_setCallbackBySavedState, null);
        }
        // Casting the result to LanraZoSortType throws ClassCastException for any other type.
        LanraZoSortType lanraZoSortType = (LanraZoSortType) obj;
        LanraZoListFragment lanraZoListFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = LanraZoListFragment.$$delegatedProperties;
        LanraZoListViewModel viewModel = lanraZoListFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // sortTypeFlow is updated before the coroutine is launched, so its value already holds the
        // new sort type when LanraZoSetSortTypeCoroutine starts.
        viewModel.sortTypeFlow.setValue(lanraZoSortType);
        // Launched with the default start on viewModelScope, so the work stops if the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> LanraZoSetSortTypeCoroutineKt.LanraZoSetSortTypeCoroutine(viewModel, lanraZoSortType, $completion));
        return Unit.INSTANCE;
    }
}
