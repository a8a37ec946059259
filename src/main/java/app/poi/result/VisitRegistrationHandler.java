/*
 * Handles a folder-selection navigation result by starting registration in the search view model.
 * It clears the result key and resets the SPOT tab state. It then launches a coroutine that runs
 * RegisterLanraZo with the MyFolderSelectResult and the view model. The coroutine lives in
 * viewModelScope, so it is tied to the view model rather than the fragment's view and is cancelled
 * when the view model is cleared.
 */
package app.poi.result;

import androidx.lifecycle.SavedStateHandle;

import app.lanrazo.MyFolderSelectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a folder-select navigation result by registering the spot through RegisterLanraZo.
 */
public final class VisitRegistrationHandler extends Lambda implements Function1 {
    public final SavedStateHandle navResultHandle;

    public final String resultKey;

    public final PoiSearchResultFragment fragment;

    public VisitRegistrationHandler(SavedStateHandle $receiver, String $key, PoiSearchResultFragment fragment) {
        super(1);
        this.navResultHandle = $receiver;
        this.resultKey = $key;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        final SavedStateHandle savedStateHandle = this.navResultHandle;
        // The entry is nulled before any work, so a later read of this key finds no result left to
        // act on.
        if (savedStateHandle != null) savedStateHandle.set(this.resultKey, null);
        // The argument must be a MyFolderSelectResult; any other type throws ClassCastException
        // after the key has already been cleared.
        final MyFolderSelectResult result = (MyFolderSelectResult) t;
        final PoiSearchResultViewModel searchViewModel = this.fragment.getSearchViewModel();
        // The default (spot) tab state is reset before registration starts.
        searchViewModel.tabStates.get(com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType.SPOT).update(null);
        // launch returns at once, so invoke returns Unit before registration finishes, and nothing
        // here waits for its outcome.
        BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RegisterLanraZo(result, searchViewModel).invoke(continuation));
        return Unit.INSTANCE;
    }
}
