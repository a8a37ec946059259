/*
 * Serializable pair of one-place daily weather results, one for the start and one for the goal,
 * both null until assigned.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class DailyWeatherResultModel implements Serializable {

    public DailyWeatherOnePlaceModel startWeather;

    public DailyWeatherOnePlaceModel goalWeather;

}
