/*
 * Named point with a coordinate and a suffix string.
 */
package com.sysazo.ui.trafficinformaion.model;

import com.sysazo.ui.common.model.CoordinateDoubleModel;

import java.io.Serializable;

public class TrafficPoint implements Serializable {
    public String name;
    public CoordinateDoubleModel coord;
    public String suffix;
}
