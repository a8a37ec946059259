/*
 * Serializable list of weather entries; items starts as an empty list rather than null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AroundWeatherResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<AroundWeatherResultItemModel> items = new ArrayList<AroundWeatherResultItemModel>();

}
