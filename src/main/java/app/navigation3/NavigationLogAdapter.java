/*
 * Maps the UuidApi calls onto the session's Libra service: start posts a ReleaseAction, and
 * setUuid posts a LockAction built from the given PositionLogger.
 */
package app.navigation3;

import app.guidance.action.LockAction;
import app.guidance.action.ReleaseAction;

import app.guidance.PositionLogger;

import navigation3.UuidApi;

import app.navigation5.NavigationSessionHolder;

/**
 * Controls position logging through Libra requests. isStarted reads the handler's pending lock
 * state directly instead of posting a request.
 */
public final class NavigationLogAdapter implements UuidApi {
    /**
     * The service is looked up through this holder on every call, so the adapter always uses the
     * holder's current session config.
     */
    public final NavigationSessionHolder navigationHost;

    public NavigationLogAdapter(NavigationSessionHolder host) {
        this.navigationHost = host;
    }

    @Override
    public void start() {
        this.navigationHost.sessionConfig.getLibraService().postToService(new ReleaseAction());
    }

    @Override
    public void setUuid(PositionLogger logOption) {
        this.navigationHost.sessionConfig.getLibraService().postToService(new LockAction(logOption));
    }

    @Override
    public boolean isStarted() {
        // Needs the Libra context through requireContext, unlike the two posting methods.
        return this.navigationHost.sessionConfig.getLibraService().requireContext().getPositioningHandler().positionState.isPending;
    }
}
