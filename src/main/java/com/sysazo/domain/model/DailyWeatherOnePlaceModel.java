/*
 * Serializable weather for one place: an hourly forecast entry and a day summary, both starting as
 * new objects.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class DailyWeatherOnePlaceModel implements Serializable {

    public WeatherResultItemModel hourForecast = new WeatherResultItemModel();

    public WeatherForecastModel daySummary = new WeatherForecastModel();

}
