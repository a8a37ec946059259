/*
 * Serializable holder for one destination's address result: a coordinate in a LocationModel that
 * is created up front, plus three forms of the name.
 */
package com.sysazo.ui.assistnavi.model;

import com.sysazo.ui.assistnavi.model.common.LocationModel;

import java.io.Serializable;

public class DestinationResultAddressModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public LocationModel coord = new LocationModel();
    
    public String name = null;

    public String prefectureOnlyName = null;

    public String completeName = null;

}
