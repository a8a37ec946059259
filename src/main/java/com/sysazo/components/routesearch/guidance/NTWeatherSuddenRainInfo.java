package com.sysazo.components.routesearch.guidance;

/**
 * Sudden rain notice along the route, handed from the guidance engine to the navigation states (SuddenRainAction). The receivers pass it on
 * without reading it.
 */
public class NTWeatherSuddenRainInfo {
}
