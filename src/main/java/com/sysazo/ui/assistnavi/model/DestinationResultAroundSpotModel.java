/*
 * Serializable value for one spot near a destination result, carrying only the name given to its
 * constructor.
 */
package com.sysazo.ui.assistnavi.model;

import java.io.Serializable;

public class DestinationResultAroundSpotModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name = null;

    public DestinationResultAroundSpotModel(String name) {
        this.name = name;
    }

}
