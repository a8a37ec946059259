package app.navigation3;

import app.guidance.action.LockAction;
import app.guidance.action.ReleaseAction;

import app.guidance.PositionLogger;

import navigation3.UuidApi;

import app.navigation5.NavigationSessionHolder;

/**
 * Controls position logging through Libra requests. isActive reads the handler's log state
 * directly instead of posting a request.
 */
public final class NavigationLogAdapter implements UuidApi {
    public final NavigationSessionHolder navigationHost;

    public NavigationLogAdapter(NavigationSessionHolder host) {
        this.navigationHost = host;
    }

    @Override
    public void release() {
        this.navigationHost.serviceHolder.getLibraService().postRequest(new ReleaseAction());
    }

    @Override
    public void setInterval(PositionLogger logOption) {
        this.navigationHost.serviceHolder.getLibraService().postRequest(new LockAction(logOption));
    }

    @Override
    public boolean isActive() {
        return this.navigationHost.serviceHolder.getLibraService().getContext().getPositioningHandler().logState.enabled;
    }
}
