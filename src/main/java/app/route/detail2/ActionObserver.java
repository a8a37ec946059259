package app.route.detail2;

import com.sysazo.local.sysazo.route.ui.detail.convenientfunction.RouteDetailConvenientFunctionFragment;

import app.fragment.result.FragmentKeyedSender;

import coroutines.d0_2;

import h20.s_2;

import s20.l_2;

import t20.k_2;

/**
 * Callback for view-model actions; replies through the fragment it holds.
 */
public final class ActionObserver extends k_2 implements l_2 {

    public final RouteDetailConvenientFunctionFragment fragment;

    public ActionObserver(RouteDetailConvenientFunctionFragment routeDetailConvenientFunctionFragment) {
        super(1);
        this.fragment = routeDetailConvenientFunctionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ConvenientFunctionViewModel.ViewModelAction viewModelAction = (ConvenientFunctionViewModel.ViewModelAction) obj;
        d0_2.S(viewModelAction, "it");
        // Only FunctionMenuAction is forwarded: the chosen menu is sent as a fragment result under
        // the nav result key from the fragment's input argument. Any other action is dropped.
        if (viewModelAction instanceof ConvenientFunctionViewModel.ViewModelAction.FunctionMenuAction) {
            FragmentKeyedSender.Defaults.sendResult(this.fragment, this.fragment, ((ConvenientFunctionViewModel.ViewModelAction.FunctionMenuAction) viewModelAction).menuType, null, ((ConvenientFunctionFragmentArgs) this.fragment.navArgs.getValue()).input.getNavResultKey(), 2, null);
        }
        return s_2.a;
    }
}
