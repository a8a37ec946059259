package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * 道路交通情報検索の結果
 */
public class TrafficSearchArea implements Serializable {

    /**
     * エリア名
     */
    public String name;

    /**
     * エリア読み
     */
    public String ruby;

    /**
     * エリアに含まれる件数。
     */
    public int count;


}
