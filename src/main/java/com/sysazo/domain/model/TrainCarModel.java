/*
 * Serializable name and congestion rate for one train car.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TrainCarModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public int congestionRate;

}
