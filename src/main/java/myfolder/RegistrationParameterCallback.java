package myfolder;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationParameterCallback extends Lambda implements Function1 {
    public final SavedStateHandle observer;
    public final String tag;
    public final MyFolderTopFragment fragment;

    @Override 
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.observer;
        if (savedStateHandle != null) {
            // Clearing the tag before any work keeps the same parameter from being consumed twice
            // if the entry is read again.
            savedStateHandle.set(this.tag, null);
        }
        MyFolderRegistrationParameter myFolderRegistrationParameter = (MyFolderRegistrationParameter) obj;
        MyFolderTopViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // The loading state replaces any shown dialog before registration starts, while the folder
        // is registered asynchronously.
        viewModel.getDialogQueue().showLoading(null);
        // Launching in the view model scope ties the registration to the view model's lifetime
        // rather than the fragment's; the empty context adds nothing, so the scope's own
        // dispatcher is used.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> RegisterFolderKt.registerFolder(viewModel, myFolderRegistrationParameter, $completion));
        return Unit.INSTANCE;
    }

    public RegistrationParameterCallback(SavedStateHandle savedStateHandle, String str, MyFolderTopFragment myFolderTopFragment) {
        super(1);
        this.observer = savedStateHandle;
        this.tag = str;
        this.fragment = myFolderTopFragment;
    }
}
