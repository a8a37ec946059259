/*
 * Serializable weather result: one observatory and its list of forecasts, both pre-created so
 * neither starts null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeatherResultItemModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public WeatherObservatoryModel observatory = new WeatherObservatoryModel();
    public List<WeatherForecastModel> forecasts = new ArrayList<WeatherForecastModel>();

}
