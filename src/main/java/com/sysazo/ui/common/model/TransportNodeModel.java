/*
 * Holds one point on a line, such as a station, by name and id, both null until set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 交通線のノードモデル
 */
public class TransportNodeModel implements Serializable {
    private static final long serialVersionUID = 1L;


    /** 駅名 */
    public String name = null;
    /** ID */
    public String id = null;
}
