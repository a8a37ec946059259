/*
 * Holds one day's forecast for a region; Gson's SerializedName maps snake_case JSON keys such as
 * precipitation_percentage onto the camelCase fields.
 */
package com.sysazo.ui.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 天気モデル
 */
public class WeatherForecastModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 地方 */
    public String name = null;
    /** 地方ID */
    public String code = null;



    /** 日付  */
    public String date = null;
    /**
     * temperature and humidity are floats, while the other readings are ints that stay 0 when
     * their key is absent.
     */
    public float temperature;
    public float humidity;
    @SerializedName("precipitation_percentage")
    public int precipitationPercentage;
    @SerializedName("precipitation_amount")
    public int precipitationAmount ;
    @SerializedName("wind_direction")
    public String windDirection = null; //風向
    @SerializedName("wind_speed")
    public int windSpeed ;
    @SerializedName("lowest_temperature")
    public int lowestTemperature ;
    @SerializedName("highest_temperature")
    public int highestTemperature ;
}
