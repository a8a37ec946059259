/*
 * Holds a node's id and name, both null until set. LinkMocha uses it for its destination and its
 * start and end nodes.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

/**
 * ノード情報格納クラス
 * 
 */
public class NodeMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /** ノードID */
    public String id = null;
    /** ノード名 */
    public String name = null;
}
