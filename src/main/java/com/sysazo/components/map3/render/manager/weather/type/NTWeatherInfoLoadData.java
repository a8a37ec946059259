/*
 * Carries the result of one weather load: the request id it answers, the forecast data group, and
 * the ForecastItem mode. All three are fixed at construction, since only getters are exposed.
 */
package com.sysazo.components.map3.render.manager.weather.type;

import app.map.constant.ForecastItem;

public class NTWeatherInfoLoadData {
    private long mRequestId;
    private NTWeatherForecastDataGroup mWeatherForecastDataGroup;
    private ForecastItem mWeatherInfoMode;

    public NTWeatherInfoLoadData(long requestId, NTWeatherForecastDataGroup weatherForecastDataGroup, ForecastItem weatherInfoMode) {
        mRequestId = requestId;
        mWeatherForecastDataGroup = weatherForecastDataGroup;
        mWeatherInfoMode = weatherInfoMode;
    }

    public long getRequestId() {
        return mRequestId;
    }

    public NTWeatherForecastDataGroup getWeatherForecastDataGroup() {
        return mWeatherForecastDataGroup;
    }

    public ForecastItem getWeatherInfoMode() {
        return mWeatherInfoMode;
    }
}
