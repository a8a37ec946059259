/*
 * Holds the name of one weather observatory, null until set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 天気観測所モデル
 */
public class WeatherObservatoryModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 天気観測所 */
    public String name = null;

}
