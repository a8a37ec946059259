/*
 * Serializable record of one logged location: id, whole-number lat and lng, a timestamp, timezone
 * and vehicle strings, and a kind code.
 */
package com.sysazo.ui.assistnavi.model;

import java.io.Serializable;

public class LocationLogsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;

    public long lat;

    public long lng;

    public long timestamp;

    /**
     * Timezone and vehicle default to empty strings, so the no-argument constructor leaves them
     * non-null; the full constructor stores whatever it is given.
     */
    public String timezone = "";

    public String vehicle = "";

    public int kind;

    public LocationLogsModel() {

    }

    public LocationLogsModel(long id, long lat, long lng, long timestamp, String timezone, String vehicle, int kind) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.timestamp = timestamp;
        this.timezone = timezone;
        this.vehicle = vehicle;
        this.kind = kind;
    }

}
