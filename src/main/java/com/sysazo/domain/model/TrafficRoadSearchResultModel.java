package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 道路交通情報の結果のモデルクラス。
 */
public class TrafficRoadSearchResultModel implements Serializable {

    /**
     * 道路情報リスト
     */
    public List<TrafficRoadInfoModel> items = new ArrayList<>();

}
