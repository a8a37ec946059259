/*
 * Serializable entry that pairs a selection id selId with an address result and a list of nearby
 * spots; both start non-null, and the list starts empty.
 */
package com.sysazo.ui.assistnavi.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DestinationResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int selId;

    public DestinationResultAddressModel address = new DestinationResultAddressModel();

    public List<DestinationResultAroundSpotModel> spots = new ArrayList<>();

}
