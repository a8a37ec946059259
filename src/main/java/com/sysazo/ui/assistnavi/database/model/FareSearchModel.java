/*
 * Ordered list of points that FareTableDao stores as JSON in the search_param column.
 */
package com.sysazo.ui.assistnavi.database.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FareSearchModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<PointModel> pointList = new ArrayList<PointModel>();

}
