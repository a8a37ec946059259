/*
 * Handles a folder-registration parameter delivered to the folder-select screen. It clears the
 * saved-state entry under the stored key, shows the view model's loading indicator, and starts a
 * coroutine in the view model's scope that registers the folder.
 */
package app.myfolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter;
import com.sysazo.local.sysazo.poi.ui.lanrazo.folder.MyFolderSelectFragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class MyFolderRegistrationHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;

    public final String folderName;
    public final MyFolderSelectFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // With no SavedStateHandle the clearing is skipped; otherwise the value under the
        // folderName key is set to null, so that key holds no pending parameter afterwards.
        if (savedStateHandle != null) {
            savedStateHandle.set(folderName, null);
        }
        // The incoming object must be a MyFolderRegistrationParameter; anything else fails this
        // cast after the saved entry has already been cleared.
        MyFolderRegistrationParameter parameter = (MyFolderRegistrationParameter) obj;
        MyFolderSelectFragment fragment = this.fragment;
        MyFolderSelectFragment.Companion companion = MyFolderSelectFragment.Companion;
        MyFolderSelectViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Loading is shown before the registration coroutine starts; its reload hides it.
        viewModel.getLoadingHelper().showLoading(null);
        // Launched in viewModelScope, so the registration keeps running if the fragment's view
        // goes away and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> RegisterFolderCoroutineKt.registerFolderCoroutine(viewModel, parameter, completion));
        return Unit.INSTANCE;
    }

    public MyFolderRegistrationHandler(SavedStateHandle savedStateHandle, String str, MyFolderSelectFragment myFolderSelectFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.folderName = str;
        this.fragment = myFolderSelectFragment;
    }
}
