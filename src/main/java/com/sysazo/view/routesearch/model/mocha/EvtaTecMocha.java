/*
 * Holds the list of EvtaTecData alarm values for one route; RouteMocha gives each route one, and
 * its list starts empty rather than null.
 */
package com.sysazo.view.routesearch.model.mocha;

import com.sysazo.infrastructure.database.model.EvtaTecData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvtaTecMocha implements Serializable {

    private static final long serialVersionUID = 1;

    /** アラーム値保持. */
    public List<EvtaTecData> mAlarmDataList = new ArrayList<>();


}
