package app.memberType.nav;

import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleFragment;
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel;

import functions.Function0;
import lambdas.Lambda;
import launcher.CoroutineLauncher;
import reflect.KProperty;
import unit.Unit;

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
        KProperty<Object>[] kPropertyArr = LinkActionMemberTypeHandleFragment.$$delegatedProperties;
        LinkActionMemberTypeHandleViewModel viewModel = linkActionMemberTypeHandleFragment.getViewModel();
        // Cleared before the launch, so the launched block starts from a null action state.
        viewModel.actionState.setValue(null);
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new ViewModelLaunchBlock(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
