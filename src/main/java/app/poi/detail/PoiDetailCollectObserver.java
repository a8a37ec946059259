/*
 * Handles a folder-selection result delivered to the POI detail fragment: it clears the result
 * from saved state, casts it to MyFolderSelectResult and passes it to the fragment's view model
 * for registration. The fragment, saved-state handle and key are fixed at construction.
 */
package app.poi.detail;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import app.lanrazo.MyFolderSelectResult;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PoiDetailCollectObserver extends Lambda implements Function1 {
    public final PoiDetailFragment fragment;
    public final String key;
    public final SavedStateHandle savedStateHandle;

    @Override
    public final Object invoke(Object t11) {
        Intrinsics.checkNotNullParameter(t11, "t");
        SavedStateHandle savedStateHandle2 = this.savedStateHandle;
        if (savedStateHandle2 != null) {
            // Setting the key to null consumes the result, so a later read of the same key does
            // not deliver it a second time; a null handle skips this step.
            savedStateHandle2.set(this.key, null);
        }
        // A value of any other type fails here with ClassCastException.
        MyFolderSelectResult result = (MyFolderSelectResult) t11;
        PoiDetailFragment poiDetailFragment = this.fragment;
        PoiDetailFragment.Companion unused = PoiDetailFragment.Companion;
        PoiDetailViewModel viewModel = poiDetailFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The registration runs in the view model's scope, not the fragment's.
        viewModel.registerLanraZo(result);
        return Unit.INSTANCE;
    }

    public PoiDetailCollectObserver(SavedStateHandle savedStateHandle2, String str, PoiDetailFragment poiDetailFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle2;
        this.key = str;
        this.fragment = poiDetailFragment;
    }
}
