package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 周辺天気検索結果アイテムモデル.<br>
 */
public class AroundWeatherResultItemModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** 観測所情報.<br> */
    public WeatherObservatoryModel observatory = new WeatherObservatoryModel();

    /**天気予報情報.<br> */
    public List<WeatherForecastModel> forecasts = new ArrayList<WeatherForecastModel>();

}
