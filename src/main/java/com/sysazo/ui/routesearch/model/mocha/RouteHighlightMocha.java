/*
 * Holds what is needed to highlight one part of a route among several candidates: a type, a node
 * name, and the line colour, icon name and short name.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

/**
 * 複数候補強調部分
 *
 */
public class RouteHighlightMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /** ハイライト表示に必要な情報 */
    public String type = null;
    /** ハイライト表示に必要な情報 */
    public String nodeName = null;
    /** ハイライト表示に必要な情報 */
    public String lineColor = null;
    /** ハイライト表示に必要な情報 */
    public String lineIconName = null;
    /** ハイライト表示に必要な情報 */
    public String lineShortName = null;

    //types
    public static final String ROUTE_ITEM_TYPE_POINT = "point";
    /**
     * These give the two type strings, point and move. The type field is a plain string and is not
     * checked against them here.
     */
    public static final String ROUTE_ITEM_TYPE_MOVE = "move";
}
