/*
 * Serializable holder for a list of EvtaTecData entries; the list starts empty rather than null.
 */
package com.sysazo.ui.routesearch.model.mocha;

import com.sysazo.database.model.EvtaTecData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvtaTecMocha implements Serializable {

    public List<EvtaTecData> mAlarmDataList = new ArrayList<>();

    private static final long serialVersionUID = 1L;
}
