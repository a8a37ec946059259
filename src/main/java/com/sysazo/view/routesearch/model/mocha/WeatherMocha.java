/*
 * A serializable holder of three nullable strings, start, goal and laterWeather, all null by
 * default.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

/**
 * Weather用MOCHAオブジェクト.
 */
public class WeatherMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    public String start = null;
    public String goal = null;
    public String laterWeather = null;
}
