/*
 * Consumes a folder-registration parameter delivered through a SavedStateHandle entry and starts
 * registering it. The entry under key is cleared first, then the view model's dialog state shows
 * loading, and finally a coroutine in the view model's scope runs registerFolderCoroutine with the
 * parameter. Because the coroutine lives in viewModelScope, it is tied to the view model's
 * lifetime rather than to the fragment's view.
 */
package app.lanrazo.historyedit;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter;
import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class FolderRegistrationResultHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final LanraZoHistoryEditFragment fragment;

    public FolderRegistrationResultHandler(SavedStateHandle savedStateHandle, String key,
            LanraZoHistoryEditFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        SavedStateHandle handle = this.savedStateHandle;
        // A null handle only skips the clearing step; registration still proceeds.
        if (handle != null) {
            handle.set(key, null);
        }
        MyFolderRegistrationParameter parameter = (MyFolderRegistrationParameter) t;
        LanraZoHistoryEditViewModel viewModel = fragment.getViewModel();
        viewModel.dialogState.showLoading(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RegisterFolderCoroutineKt.registerFolderCoroutine(viewModel, parameter, continuation));
        return Unit.INSTANCE;
    }
}
