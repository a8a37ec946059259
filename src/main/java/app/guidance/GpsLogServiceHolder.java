/*
 * GpsLogListener that only keeps a reference to the GpsLogServiceManager passed in.
 */
package app.guidance;

import app.jaltator.GpsLogListener;

public final class GpsLogServiceHolder implements GpsLogListener {

    public final GpsLogServiceManager service;

    public GpsLogServiceHolder(GpsLogServiceManager manager) {
        this.service = manager;
    }
}
