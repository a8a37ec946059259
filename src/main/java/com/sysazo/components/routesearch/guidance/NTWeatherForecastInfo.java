package com.sysazo.components.routesearch.guidance;

/**
 * Weather forecast along the route, handed from the guidance engine to the navigation states (WeatherDispatch, WeatherForecastAction). The receivers pass it on
 * without reading it.
 */
public class NTWeatherForecastInfo {
}
