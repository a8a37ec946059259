/*
 * Connection listener handed to ServiceConnector by bindService, keeping the owning manager and
 * the listener passed to bindService.
 */
package app.guidance;

import navigation.service.ServiceConnector;

public final class BindCallback implements ServiceConnector.ConnectionListener {

    public final GpsLogServiceManager owner;
    public final GpsLogServiceManager.Listener callback;

    public BindCallback(GpsLogServiceManager owner, GpsLogServiceManager.Listener callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
