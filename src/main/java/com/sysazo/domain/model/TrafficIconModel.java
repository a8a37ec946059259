package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * アイコンモデル
 */
public class TrafficIconModel implements Serializable {
    /**
     * id
     */
    public String id;

    /**
     * event
     */
    public String event;

    /**
     * org
     */
    public String org;

    /**
     * dst
     */
    public String dst;

    /**
     * street
     */
    public String street;
}
