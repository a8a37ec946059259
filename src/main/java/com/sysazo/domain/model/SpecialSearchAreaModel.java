/*
 * Serializable record of a special search area with a name, address name and code, node ID, and a
 * coordinate that is created non-null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * 特別検索対象エリアモデル.
 */
public class SpecialSearchAreaModel implements Serializable {

    private static final long serialVersionUID = 1;

    public String name = null;
    public CoordinateModel coord = new CoordinateModel();
    public String addressName = null;
    public String addressCode = null;
    public String nodeId = null;
}
