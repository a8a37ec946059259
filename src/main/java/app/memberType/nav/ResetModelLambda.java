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
 * Resets the fragment's view model. It clears the action state, then launches a
 * ViewModelLaunchBlock in the view model's scope.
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
        // Cleared before the launch, so the launched block starts from a null action state.
        viewModel.actionState.setValue(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelLaunchBlock(viewModel, null));
        return Unit.INSTANCE;
    }
}
