package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * 緯度経度座標(ミリ秒). Both values default to 0, so an unset coordinate reads as 0, 0.
 */
public class CoordinateModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int lat = 0;

    public int lon = 0;

    public CoordinateModel() {
    }

    public CoordinateModel(int lat, int lon) {
        this.lat = lat;
        this.lon = lon;
    }

}
