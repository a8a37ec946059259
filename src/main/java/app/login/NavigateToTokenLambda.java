package app.login;

import com.sysazo.local.sysazo.uicommon.system.login.LoginViewModel;

import directions.GlobalDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the seamless-login navigation action from the token carried by the captured event.
 */
public final class NavigateToTokenLambda extends Lambda<GlobalDirections.ActionGlobalToSeamlessLogin> implements Function1<NavigationDirections.NavigationDirectionsCompanion, GlobalDirections.ActionGlobalToSeamlessLogin> {
    public final LoginViewModel.Event $viewModelEvent;

    public NavigateToTokenLambda(LoginViewModel.Event event) {
        super(1);
        this.$viewModelEvent = event;
    }

    @Override
    public GlobalDirections.ActionGlobalToSeamlessLogin invoke(NavigationDirections.NavigationDirectionsCompanion navigationDirectionsCompanion) {
        return invoke2(navigationDirectionsCompanion);
    }

    public final GlobalDirections.ActionGlobalToSeamlessLogin invoke2(NavigationDirections.NavigationDirectionsCompanion navigate) {
        // The cast happens only when invoked, so the event must be a ShowSeamlessLogin or this
        // throws ClassCastException.
        String token = ((LoginViewModel.Event.ShowSeamlessLogin) this.$viewModelEvent).token;
        return new GlobalDirections.ActionGlobalToSeamlessLogin(token);
    }
}
