/*
 * RouteLogger bound to a service's application that takes its settings from a GpsLogConfig.
 * applySettings copies the given config into its own settings object. It then sets RouteLogger
 * fields from those settings, and this must run before those fields hold values from the config.
 */
package app.jaltator;

import android.app.Service;
import android.content.Context;

import java.util.Objects;

public final class GpsLogService extends RouteLogger {

    public final Context appContext;
    public final GpsLogConfig settings;

    public GpsLogService(Service service) {
        super(service.getApplication());
        this.settings = new GpsLogConfig();
        this.appContext = service.getApplicationContext();
    }

    public final void applySettings(GpsLogConfig s) {
        // These three values are fixed and do not depend on the given settings.
        this.modeFlags = 4;
        this.defaultFlags = 0;
        this.mode = 1;
        Objects.requireNonNull(settings);
        // The callback is not copied; the own default callback is kept.
        settings.logType = s.logType;
        settings.priority = s.priority;
        settings.intervalTime = s.intervalTime;
        settings.intervalDistance = s.intervalDistance;
        settings.uniqId = s.uniqId;
        // The listener list and source are shared with the caller's config, not copied.
        settings.listeners = s.listeners;
        settings.source = s.source;
        settings.trackingMode = s.trackingMode;
        GpsLogConfig core = this.settings;
        this.endpoint = core.uniqId;
        // The ServiceSettings built here refers to this service and its own settings object, so
        // later changes to that object show through it.
        this.sendOptions = new ServiceSettings(this, core);
        this.connectionConfig = core.callback;
        this.transportation = core.priority;
        // intervalTime goes to metersPerUnit and intervalDistance to flushIntervalMs.
        this.metersPerUnit = core.intervalTime;
        this.flushIntervalMs = core.intervalDistance;
    }


}
