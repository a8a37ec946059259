/*
 * Serializable GaldeBex state for a station pair, with optional station details on each side.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class GaldeBexInfoModel implements Serializable {

    public boolean available;

    public boolean registered;

    public String date;

    public String depStationName;

    public String arvStationName;

    public GaldeBexStationModel oneWalkDepStation;

    public GaldeBexStationModel oneWalkArvStation;

    /**
     * True only when both the departure and the arrival station are set; if either is null, it
     * returns false.
     */
    public boolean hasOneWalkStation() {
        return oneWalkDepStation != null && oneWalkArvStation != null;
    }

}
