package com.sysazo.components.map3.render.manager.weather.type;

import java.util.ArrayList;
import java.util.List;

/**
 * The forecasts of the observation points shown together on the weather layer. A new group is
 * empty.
 */
public class NTWeatherForecastDataGroup {

    private final List<NTLocationWeatherForecastData> mForecastDataList;

    public NTWeatherForecastDataGroup() {
        this(new ArrayList<NTLocationWeatherForecastData>());
    }

    public NTWeatherForecastDataGroup(List<NTLocationWeatherForecastData> forecastDataList) {
        mForecastDataList = forecastDataList;
    }

    /**
     * This is the live list, so changes made by callers change this group.
     */
    public List<NTLocationWeatherForecastData> getForecastDataList() {
        return mForecastDataList;
    }
}
