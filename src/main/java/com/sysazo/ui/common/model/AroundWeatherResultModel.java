package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 周辺天気一覧検索結果モデル.<br>
 */
public class AroundWeatherResultModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** 天気一覧.<br> */
    public List<AroundWeatherResultItemModel> items = new ArrayList<AroundWeatherResultItemModel>();

}
