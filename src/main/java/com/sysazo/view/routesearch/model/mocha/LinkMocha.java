/*
 * Serializable link record: id, name, direction and way strings, from, to and destination nodes,
 * and an annotation, all null until set.
 */
package com.sysazo.view.routesearch.model.mocha;

import com.sysazo.domain.model.transfer.annotation.AnnotationMocha;

import java.io.Serializable;

/** リンク情報オブジェクト。 */
@SuppressWarnings("all")
public class LinkMocha implements Serializable{
    private static final long serialVersionUID = 1L;

    public String id = null;
    public String name = null;
    public String direction = null;
    public NodeMocha destination = null;
    public NodeMocha from = null;
    public NodeMocha to = null;
    public String way = null;

    public AnnotationMocha annotation = null;
}
