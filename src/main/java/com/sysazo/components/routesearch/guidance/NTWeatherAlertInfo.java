package com.sysazo.components.routesearch.guidance;

/**
 * Weather alert along the route, handed from the guidance engine to the navigation states (WeatherAlertAction). The receivers pass it on
 * without reading it.
 */
public class NTWeatherAlertInfo {
}
