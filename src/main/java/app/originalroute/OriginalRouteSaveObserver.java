/*
 * Receives the result of saving the edited route and loads it back into the edit view model. It
 * first clears the stored value under the state key. It then replaces the sections with the saved
 * ones and sets the route key from the saved key string. Finally it marks the route as saved, the
 * reverse of what OriginalRouteRemoveLastSectionsAction does.
 */
package app.originalroute;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import editresult.SaveResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OriginalRouteSaveObserver extends Lambda implements Function1 {
    public final SavedStateHandle $savedStateHandle;
    public final String $stateKey;
    public final OriginalRouteEditFragment fragment;

    public OriginalRouteSaveObserver(SavedStateHandle savedStateHandle, String str, OriginalRouteEditFragment originalRouteEditFragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$stateKey = str;
        this.fragment = originalRouteEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        if (savedStateHandle != null) {
            // After clearing, a later read of this key from the handle yields null instead of this
            // same result. When the handle is null, the clearing is skipped and the result is
            // still applied.
            savedStateHandle.set(this.$stateKey, null);
        }
        SaveResult saveResult = (SaveResult) obj;
        OriginalRouteEditFragment originalRouteEditFragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditViewModel viewModel = originalRouteEditFragment.getEditViewModel();
        viewModel.getSectionsState().setValue(saveResult.sections);
        MutableStateFlow routeKey = viewModel.getRouteKeyState();
        String key = saveResult.routeKey;
        routeKey.setValue(new OriginalRouteKey(key));
        // The saved flag is set last, after the sections and the key already reflect the saved
        // route.
        viewModel.setSavedRoute(true);
        return Unit.INSTANCE;
    }
}
