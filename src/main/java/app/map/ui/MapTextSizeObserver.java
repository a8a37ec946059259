/*
 * Observer for the map text size result handed back to the settings fragment through a
 * SavedStateHandle entry. On each delivered value it clears that entry, then starts a coroutine on
 * the settings view model that saves the new size. The handle and key identify the entry to clear,
 * and the fragment supplies the view model.
 */
package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MapTextSizeObserver extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String key;

    public final MapNavigationSettingFragment fragment;


    public MapTextSizeObserver(final SavedStateHandle savedStateHandle, final String key, final MapNavigationSettingFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        // A null result throws here, before the entry is cleared.
        Intrinsics.checkNotNullParameter(result, "t");
        // Clear the delivered result so it is not handled again.
        if(this.savedStateHandle != null) {
            // When the handle is null, this is skipped and the value is still saved.
            this.savedStateHandle.set(this.key, null);
        }

        // Any value other than a MapTextSize fails this cast with ClassCastException, after the
        // entry has already been cleared.
        final MapTextSize textSize = (MapTextSize)result;
        final MapNavigationSettingFragment fragment = this.fragment;
        final MapNavigationSettingViewModel viewModel = fragment.getSettingViewModel();
        // Throws NullPointerException if the fragment has no settings view model.
        Objects.requireNonNull(viewModel);
        // The job captures textSize, so it saves exactly the value delivered to this call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveMapTextSizeJobKt.SaveMapTextSizeJob(viewModel, textSize, continuation));
        return Unit.INSTANCE;
    }
}
