/*
 * Dialog action for the around search screen that either signals or refreshes the view model,
 * depending on the variant fixed at construction. Variant 0 starts a coroutine in the view model's
 * scope that emits Unit on getEvents(), so collectors of that flow react once per click. Any other
 * value calls fetchAroundNode at once.
 */
package poi.search.top;

import com.sysazo.local.sysazo.poi.ui.top.SearchAroundViewModel;

import androidx.lifecycle.ViewModelKt;

import status.model.DialogViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dialog action chosen by variant. 0 launches SearchAroundViewModelLocationErrorContinuation
 * through BuildersKt.launch; any other value calls fetchAroundNode directly.
 */
public final class SearchAroundRefreshListener implements DialogViewModel.ActionCallback {

    public final SearchAroundViewModel viewModel;
    public final int variant;

    public SearchAroundRefreshListener(SearchAroundViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick() {
        switch (variant) {
            case 0: {
                SearchAroundViewModel model = viewModel;
                Intrinsics.checkNotNullParameter(model, "this$0");
                // emit is a suspending call and onClick cannot suspend, so a coroutine is
                // launched; it is cancelled with the view model's scope when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> model.getEvents().emit(kotlin.Unit.INSTANCE, (kotlin.coroutines.Continuation) continuation));
                break;
            }
            default: {
                SearchAroundViewModel model = viewModel;
                model.fetchAroundNode();
                break;
            }
        }
    }

}
