/*
 * Serializable node record with an id and a name, both null until set.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

/** ノード情報オブジェクト。 */
@SuppressWarnings("all")
public class NodeMocha implements Serializable{
    private static final long serialVersionUID = 1L;
    public String id = null;
    public String name = null;
}
