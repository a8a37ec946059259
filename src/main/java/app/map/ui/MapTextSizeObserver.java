package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import androidx.lifecycle.SavedStateHandle;
import coroutines.Intrinsics;
import functions.Function1;
import lambdas.Lambda;
import launcher.CoroutineLauncher;
import unit.Unit;

import java.util.Objects;

/**
 * Receives the font size picked on the selection sheet through the saved state, then saves it.
 */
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
        // A null result throws here, before the stored value is cleared.
        Intrinsics.checkNotNullParameter(result, "t");
        // Clear the delivered result so it is not handled again.
        if(this.savedStateHandle != null) {
            this.savedStateHandle.set(this.key, null);
        }

        // A result that is not a MapTextSize throws ClassCastException after the key has already
        // been cleared.
        final MapTextSize textSize = (MapTextSize)result;
        final MapNavigationSettingFragment fragment = this.fragment;
        final MapNavigationSettingViewModel viewModel = fragment.getSettingViewModel();
        Objects.requireNonNull(viewModel);
        // Saving runs in the view model's scope, so it continues after this callback returns.
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new SaveMapTextSizeJob(viewModel, textSize, null), 3);
        return Unit.INSTANCE;
    }
}
