/*
 * Serializable candidate point for destination search, fixed at construction: a selection id,
 * latitude and longitude held as whole numbers, and an accuracy value; Gson writes a list of these
 * into the coords parameter.
 */
package com.sysazo.ui.assistnavi.model;

import java.io.Serializable;

public class DestinationSearchModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int selId;

    public long lat;

    public long lng;

    public double accuracy;

    public DestinationSearchModel(int selId, long lat, long lng, double accuracy) {
        this.selId = selId;
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
    }

}
