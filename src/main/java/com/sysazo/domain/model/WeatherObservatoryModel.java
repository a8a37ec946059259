/*
 * Serializable observatory identified only by its name, null by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class WeatherObservatoryModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name = null;

}
