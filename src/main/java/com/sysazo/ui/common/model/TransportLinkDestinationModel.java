/*
 * Holds one destination of a line: its id, its name and a direction text marking down or up, all
 * null until set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 交通線の行先モデル
 */
public class TransportLinkDestinationModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id = null;
    public String name = null;
    /*下り or 上り */
    public String direction = null;
}
