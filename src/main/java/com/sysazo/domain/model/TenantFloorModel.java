package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 屋内モデリング・テナント階層情報
 */
public class TenantFloorModel implements Serializable {

    // セクション名
    public String sectionName;
    // フロア名
    public String name;
    // フロア詳細
    public String detail;
    /** スポットリスト.**/
    public List<TenantSpotModel> spots = new ArrayList<>();
    /** 絞り込み後のスポットリスト.*/
    public List<TenantSpotModel> filteredSpots;
}
