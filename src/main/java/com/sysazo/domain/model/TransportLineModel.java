/*
 * Serializable transport line with an id, a name, a coordinate, a distance kept as a string, and a
 * list of link-and-spot details. The coordinate and the list are pre-created.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransportLineModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id = null;
    public String name = null;
    public CoordinateModel coord = new CoordinateModel();
    public String distance = null;
    public List<TransportLineDetailModel> details = new ArrayList<TransportLineDetailModel>();

}
