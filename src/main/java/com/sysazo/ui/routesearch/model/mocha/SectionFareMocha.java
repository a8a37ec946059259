/*
 * Serializable fare record for one route section: fare, section name, move, line names and car
 * fare details, all null until set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;
import java.util.List;

public class SectionFareMocha implements Serializable {

    public FareMocha fare = null;

    public String sectionName = null;

    public String move = null;

    public List<String> lineName = null;

    public List<CarSectionInfoMocha> carFareInfo = null;

    private static final long serialVersionUID = 1L;
}
