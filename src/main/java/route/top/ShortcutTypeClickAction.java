/*
 * Runs when a shortcut of a given place type is chosen on the bookmark-and-history shortcut
 * screen: it takes the place type from the captured effect and launches fetchMyPlace for it in the
 * view model's coroutine scope. Because the work runs in that scope, it is cancelled along with
 * the view model, not the fragment.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.MyPlace;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutFragment;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel;

import java.util.Objects;

import app.lanrazo.MyPlaceType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShortcutTypeClickAction extends Lambda implements Function0 {
    public final ValdeVanAndHistoryWithShortcutFragment this$0;
    /**
     * Typed as the general ViewModelEffect but must be a MyPlace; invoke casts it and throws
     * ClassCastException otherwise.
     */
    public final ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect $typeHolder;

    @Override
    public final Object invoke() {
        ValdeVanAndHistoryWithShortcutFragment valdeVanAndHistoryWithShortcutFragment = this.this$0;
        // The fragment's own view model, from its store: the instance its viewModels() delegate made.
        ValdeVanAndHistoryWithShortcutViewModel viewModel = new androidx.lifecycle.ViewModelProvider(valdeVanAndHistoryWithShortcutFragment).get(ValdeVanAndHistoryWithShortcutViewModel.class);
        MyPlaceType myPlaceType = ((MyPlace) this.$typeHolder).type;
        Objects.requireNonNull(viewModel);
        // A null type stops here with an exception before any coroutine is launched.
        Intrinsics.checkNotNullParameter(myPlaceType, "type");
        // The fetch is handed off to fetchMyPlace, and this action returns Unit
        // whatever its outcome.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchMyPlaceContinuationKt.fetchMyPlace(viewModel, myPlaceType, continuation));
        return Unit.INSTANCE;
    }

    public ShortcutTypeClickAction(ValdeVanAndHistoryWithShortcutFragment valdeVanAndHistoryWithShortcutFragment, ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect viewModelEffect) {
        super(0);
        this.this$0 = valdeVanAndHistoryWithShortcutFragment;
        this.$typeHolder = viewModelEffect;
    }
}
