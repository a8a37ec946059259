package com.sysazo.components.routesearch.search;

/**
 * 高速料金モード列挙型。<br>
 * 
 */
public enum HighwayTollMode {
    /** 料金節約モード */
    HIGHWAY_TOLL_SAVING
}
