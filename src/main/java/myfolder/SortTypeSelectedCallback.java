package myfolder;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class SortTypeSelectedCallback extends Lambda implements Function1 {
    public final SavedStateHandle observer;
    public final String tag;
    public final MyFolderTopFragment fragment;

    @Override 
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.observer;
        if (savedStateHandle != null) {
            // A null handle skips the clearing step, but the sort type is still applied.
            savedStateHandle.set(this.tag, null);
        }
        LanraZoSortType lanraZoSortType = (LanraZoSortType) obj;
        MyFolderTopViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // The value is set synchronously before the launch, so observers of sortType see the new
        // choice while updateSortType is still running.
        viewModel.getSortType().setValue(lanraZoSortType);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> UpdateSortTypeContinuationKt.updateSortType(viewModel, lanraZoSortType, $completion));
        return Unit.INSTANCE;
    }

    public SortTypeSelectedCallback(SavedStateHandle savedStateHandle, String str, MyFolderTopFragment myFolderTopFragment) {
        super(1);
        this.observer = savedStateHandle;
        this.tag = str;
        this.fragment = myFolderTopFragment;
    }
}
