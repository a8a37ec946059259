/*
 * Serializable item for the route highlight, either a point stop or a move segment as told by
 * type, carrying a station name and the line's color, icon and short name.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

/** 路線ハイライト情報オブジェクト。 */
@SuppressWarnings("all")
public class RouteHighlightMocha implements Serializable{
    private static final long serialVersionUID = 1L;
    public static final String ROUTE_ITEM_TYPE_MOVE = "move";
    public static final String ROUTE_ITEM_TYPE_POINT = "point";
    /**
     * 路線ハイライトのタイプ。
     * point: スタート、経由地点、ゴールの駅。
     * move: 詳細経路。
     */
    public String type = null;
    /** 駅名 */
    public String nodeName = null;
    /** 路線背景色 */
    public String lineColor = null;
    /** 路線略称アイコン */
    public String lineIconName = null;
    /** 路線略称 */
    public String lineShortName = null;
}
