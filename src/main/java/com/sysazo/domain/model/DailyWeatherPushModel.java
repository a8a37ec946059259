/*
 * Serializable holder pairing start and goal weather forecasts with their place names; the
 * forecasts start as empty objects and the names as null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class DailyWeatherPushModel implements Serializable {

    public WeatherForecastModel startSummary = new WeatherForecastModel();
    public WeatherForecastModel goalSummary = new WeatherForecastModel();
    public String startName = null;
    public String goalName = null;

}
