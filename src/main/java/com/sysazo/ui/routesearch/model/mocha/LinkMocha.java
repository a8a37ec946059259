/*
 * Holds one link: its id, name, direction and way strings, and NodeMocha references for the
 * destination, start and end nodes, all null until set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

/**
 * リンク情報格納クラス
 * 
 */
public class LinkMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /** リンクID */
    public String id = null;
    /** リンク名 */
    public String name = null;
    /** 方向 */
    public String direction = null;
    /** 行先ノード */
    public NodeMocha destination = null;
    /** リンク開始ノード */
    public NodeMocha from = null;
    /** リンク終了ノード */
    public NodeMocha to = null;
    /** 向き */
    public String way = null;
}
