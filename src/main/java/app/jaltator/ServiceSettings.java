/*
 * ConnectionHolder that pairs a GpsLogService with the GpsLogConfig it is built from.
 */
package app.jaltator;

import app.http.HttpClient.ConnectionHolder;

public final class ServiceSettings extends ConnectionHolder {

    public final GpsLogService service;
    public final GpsLogConfig config;

    public ServiceSettings(GpsLogService service,GpsLogConfig config) {

        this.service = service;
        this.config = config;
    }

}
