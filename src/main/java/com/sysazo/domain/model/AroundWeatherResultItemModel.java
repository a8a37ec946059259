/*
 * Serializable weather entry pairing one observatory with its forecasts; both start non-null, and
 * the forecast list starts empty.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AroundWeatherResultItemModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public WeatherObservatoryModel observatory = new WeatherObservatoryModel();

    public List<WeatherForecastModel> forecasts = new ArrayList<WeatherForecastModel>();

}
