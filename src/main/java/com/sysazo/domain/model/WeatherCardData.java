/*
 * Serializable pair of weather results for the start and goal places. Both are set only in the
 * constructor and read through getters.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class WeatherCardData implements Serializable {

    private DailyWeatherOnePlaceModel startWeather;
    private DailyWeatherOnePlaceModel goalWeather;

    public WeatherCardData(DailyWeatherOnePlaceModel startWeather, DailyWeatherOnePlaceModel goalWeather) {
        this.startWeather = startWeather;
        this.goalWeather = goalWeather;
    }

    public DailyWeatherOnePlaceModel getGoalWeather() { return goalWeather; }

    public DailyWeatherOnePlaceModel getStartWeather() { return startWeather; }

}
