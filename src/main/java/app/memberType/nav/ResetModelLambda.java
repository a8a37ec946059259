package app.memberType.nav;

import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleFragment;
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * Resets the fragment's view model. It shows loading, then launches the home route search in
 * the view model's scope.
 */
public final class ResetModelLambda extends Lambda implements Function0 {
    public final LinkActionMemberTypeHandleFragment $fragment;

    public ResetModelLambda(LinkActionMemberTypeHandleFragment linkActionMemberTypeHandleFragment) {
        super(0);
        this.$fragment = linkActionMemberTypeHandleFragment;
    }

    @Override
    public final Object invoke() {
        LinkActionMemberTypeHandleFragment linkActionMemberTypeHandleFragment = this.$fragment;
        LinkActionMemberTypeHandleViewModel viewModel = linkActionMemberTypeHandleFragment.getViewModel();
        // Shown before the launch; the search hides it when the fetch completes.
        viewModel.uiState.showLoading(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> SearchMyHomeRouteContinuationKt.searchMyHomeRoute(viewModel, $completion));
        return Unit.INSTANCE;
    }
}
