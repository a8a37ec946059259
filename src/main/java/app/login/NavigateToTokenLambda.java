/*
 * Builds the seamless-login navigation action from a LoginViewModel event. The companion argument
 * is ignored, and the token comes from the captured event, which must be a ShowSeamlessLogin.
 */
package app.login;

import com.sysazo.local.sysazo.uicommon.system.login.LoginViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTokenLambda extends Lambda<navigation2.NavigationDirections.ActionGlobalToSeamlessLogin> implements Function1<NavigationDirections.NavigationDirectionsCompanion, navigation2.NavigationDirections.ActionGlobalToSeamlessLogin> {
    public final LoginViewModel.Event $viewModelEvent;

    public NavigateToTokenLambda(LoginViewModel.Event event) {
        super(1);
        this.$viewModelEvent = event;
    }

    @Override
    public navigation2.NavigationDirections.ActionGlobalToSeamlessLogin invoke(NavigationDirections.NavigationDirectionsCompanion navigationDirectionsCompanion) {
        return invoke2(navigationDirectionsCompanion);
    }

    public final navigation2.NavigationDirections.ActionGlobalToSeamlessLogin invoke2(NavigationDirections.NavigationDirectionsCompanion navigate) {
        // Any other event type throws ClassCastException here; LoginEventHandler creates this
        // lambda only in its ShowSeamlessLogin branch.
        String token = ((LoginViewModel.Event.ShowSeamlessLogin) this.$viewModelEvent).getToken();
        return new navigation2.NavigationDirections.ActionGlobalToSeamlessLogin(token);
    }
}
