/*
 * Forwards view-model actions to the fragment's result channel. When it is invoked with a
 * FunctionMenuAction, it sends the chosen menu constant as a fragment result, under the key
 * carried in the fragment's navigation input. Other action kinds are ignored, and the Kotlin Unit
 * is returned in every case.
 */
package app.route.detail2;

import com.sysazo.local.sysazo.route.ui.detail.convenientfunction.RouteDetailConvenientFunctionFragment;

import app.fragment.result.FragmentKeyedSender;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ActionObserver extends Lambda implements Function1 {

    public final RouteDetailConvenientFunctionFragment fragment;

    public ActionObserver(RouteDetailConvenientFunctionFragment routeDetailConvenientFunctionFragment) {
        super(1);
        this.fragment = routeDetailConvenientFunctionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ConvenientFunctionViewModel.ViewModelAction viewModelAction = (ConvenientFunctionViewModel.ViewModelAction) obj;
        Intrinsics.checkNotNullParameter(viewModelAction, "it");
        // Only menu taps produce a result, so a new ViewModelAction kind needs its own branch here
        // before it has any effect.
        if (viewModelAction instanceof ConvenientFunctionViewModel.ViewModelAction.FunctionMenuAction) {
            // The result key comes from the parsed navigation input, so the result goes to
            // whichever caller opened this screen with that key.
            FragmentKeyedSender.FragmentSendHelper.sendResultWithKey$default(this.fragment, this.fragment, ((ConvenientFunctionViewModel.ViewModelAction.FunctionMenuAction) viewModelAction).menuType, null, ((ConvenientFunctionFragmentArgs) this.fragment.navArgs.getValue()).input.getNavResultKey(), 2, null);
        }
        return Unit.INSTANCE;
    }
}
