/*
 * Holds one section's fare, name, move type, line names and car fare details. getUnit falls back
 * to 円 when no unit is set.
 */
package com.sysazo.view.routesearch.model.mocha;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SectionFareMocha implements Serializable {
    private static final long serialVersionUID = 1;
    public FareMocha fare = null;
    public String sectionName = null;
    public String move = null;
    public List<String> lineName = null;
    public List<CarSectionInfoMocha> carFareInfo = null;
    private String unit = null;

    public String getUnit() {
        // TextUtils.isEmpty treats null and empty alike, so either case returns 円.
        if (!TextUtils.isEmpty(unit)) {
            return unit;
        } else {
            return "円";
        }
    }

}
