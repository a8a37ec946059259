/*
 * Holds one spot, such as a start, goal or via point, with its coordinates, names, contact details
 * and categories. isOtherCountry passes country to CountryCode, and
 * SummaryMocha.hasOtherCountryPoint uses it to detect points outside the home country.
 */
package com.sysazo.view.routesearch.model.mocha;

import com.sysazo.domain.constant.CountryCode;
import com.sysazo.domain.model.CoordinateModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpotMocha implements Serializable {
    /**
     * coord and categories start non-null, while details stays null until it is assigned.
     */
    public CoordinateModel coord = new CoordinateModel();
    public String name = null;
    public String ruby = null;
    public String phone = null;
    public String addressName = null;
    public String postalCode = null;
    public List<CategoryMocha> categories = new ArrayList<>();
    public String type = null;
    public List<SpotDetailMocha> details = null;
    public String code = null;
    public String nodeId = null;
    public String country;

    public boolean isOtherCountry() {
        return CountryCode.isOtherCountry(country);
    }
}
