/*
 * Handles a DarkModeType result delivered to the my-page top fragment. It first nulls the
 * saved-state entry under the captured key. It then writes the new mode into the view model's UI
 * state and launches UpdateDarkModeAction in the view model's coroutine scope.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;

import androidx.lifecycle.SavedStateHandle;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class MyPageTopCollector extends Lambda implements Function1 {
    public final SavedStateHandle $this_onResumed;
    public final String $value;
    public final MyPageTopFragment $viewModel$delegate;

    public MyPageTopCollector(SavedStateHandle savedStateHandle, String str, MyPageTopFragment myPageTopFragment) {
        super(1);
        this.$this_onResumed = savedStateHandle;
        this.$value = str;
        this.$viewModel$delegate = myPageTopFragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.$this_onResumed;
        // When there is no saved-state handle, the clearing step is skipped and only the view
        // model is updated.
        if (savedStateHandle != null) {
            // Overwriting the key with null means a later read of that entry no longer yields this
            // result. This happens before the cast below, so it runs even if the value has the
            // wrong type.
            savedStateHandle.set(this.$value, null);
        }
        // Any value that is not a DarkModeType throws ClassCastException here, after the key has
        // already been cleared.
        DarkModeType UiState = (DarkModeType) t;
        MyPageTopFragment myPageTopFragment = this.$viewModel$delegate;
        KProperty<Object>[] kPropertyArr = MyPageTopFragment.$$delegatedProperties;
        MyPageTopViewModel viewModel = myPageTopFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The UI state is set at once, before the asynchronous UpdateDarkModeAction starts, so
        // observers see the new mode immediately.
        viewModel.getMutableUiState().setValue(UiState);
        // The update runs in viewModelScope, so it is cancelled if the view model is cleared
        // before the update finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateDarkModeAction(viewModel).run(continuation));
        return Unit.INSTANCE;
    }
}
