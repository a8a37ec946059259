/*
 * Serializable coordinate pair of whole-number lat and lon; the empty constructor leaves both at
 * zero and the other sets both.
 */
package com.sysazo.ui.assistnavi.model.common;

import java.io.Serializable;

public class LocationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public long lat;

    public long lon;

    public LocationModel() {

    }

    public LocationModel(long lat, long lon) {
        this.lat = lat;
        this.lon = lon;
    }

}
