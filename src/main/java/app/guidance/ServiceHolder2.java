package app.guidance;

import app.jaltator.GpsLogListener;

/**
 * GPS log listener tied to one GpsLogServiceManager.
 */
public final class ServiceHolder2 implements GpsLogListener {

    public final GpsLogServiceManager service;

    public ServiceHolder2(GpsLogServiceManager manager) {
        this.service = manager;
    }
}
