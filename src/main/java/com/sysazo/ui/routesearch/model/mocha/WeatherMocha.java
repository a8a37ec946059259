/*
 * Serializable weather record with start, goal and later-weather strings, all null until set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

public class WeatherMocha implements Serializable {

    public String start = null;

    public String goal = null;

    public String laterWeather = null;

    private static final long serialVersionUID = 1L;
}
