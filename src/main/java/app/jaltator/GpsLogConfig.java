/*
 * Mutable GPS logging settings: the constructor fills in defaults, and GpsLogService.applySettings
 * copies them field by field into its own instance.
 */
package app.jaltator;

import java.util.ArrayList;

import app.http.StringPair;

public final class GpsLogConfig {

    public int logType;
    public int priority;
    public int intervalTime;
    public int intervalDistance;
    public String uniqId;
    public ArrayList<StringPair> listeners;
    public GpsLogListener source;
    public DefaultCallback callback;
    public int trackingMode;

    /**
     * source is left null; each instance gets its own DefaultCallback and an empty listener list.
     */
    public GpsLogConfig() {
        logType = 1;
        priority = 2;
        intervalTime = 1000;
        intervalDistance = 300000;
        uniqId = "";
        listeners = new ArrayList();
        callback = new DefaultCallback();
        trackingMode = 1;
    }
}
