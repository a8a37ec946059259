/*
 * Serializable latitude, longitude and altitude as doubles, each 0 until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class CoordinateDoubleModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public double lat = 0;

    public double lon = 0;

    public double alt = 0;

}
