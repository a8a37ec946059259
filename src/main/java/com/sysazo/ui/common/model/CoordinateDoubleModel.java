/*
 * Holds a coordinate as latitude, longitude and altitude doubles.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 座標情報モデル.<br>
 */
public class CoordinateDoubleModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /**
     * All three start at 0.0, so an unset coordinate reads as 0,0.
     */
    public double lat = 0.0d;

    public double lon = 0.0d;

    public double alt = 0.0d;

}
