package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 道路交通情報の道路情報を表すクラス。
 */
public class TrafficRoadInfoModel implements Serializable {

    /**
     * 道路ID
     */
    public String id = null;

    /**
     * 住所コード
     */
    public List<String> address_codes = new ArrayList<>();

    /**
     * 読み
     */
    public String ruby = null;

    /**
     * 道路名
     */
    public String name = null;

    /**
     * タイプのリスト
     */
    public List<String> types = new ArrayList<>();

}
