package com.sysazo.ui.routesearch.model;

/**
 * 駅情報
 */
public class StationInfo {

    /**
     * 名前.
     */
    public String name;
    /**
     * ノード.
     */
    public String node;
}
