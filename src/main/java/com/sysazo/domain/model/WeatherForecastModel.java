/*
 * Serializable forecast for one named place and date. Through SerializedName, Gson maps snake_case
 * JSON keys such as wind_speed and precipitation_amount onto the camelCase fields. Temperature and
 * humidity are floats, while the high, low, wind speed and precipitation values are ints.
 */
package com.sysazo.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeatherForecastModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name = null;
    public String code = null;
    public String date = null;
    @SerializedName("wind_direction")
    public String windDirection = null;
    @SerializedName("wind_speed")
    public int windSpeed;
    public float temperature;
    @SerializedName("highest_temperature")
    public int highestTemperature;
    @SerializedName("lowest_temperature")
    public int lowestTemperature;
    public float humidity;
    @SerializedName("precipitation_percentage")
    public int precipitationPercentage;
    @SerializedName("precipitation_amount")
    public int precipitationAmount;

}
