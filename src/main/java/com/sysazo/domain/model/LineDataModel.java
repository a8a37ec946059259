/*
 * Serializable line record with an ID, a name and a direction, all null by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class LineDataModel implements Serializable {

    public String id = null;

    /**
     * 路線名.
     */
    public String name = null;

    /**
     * 方面.
     */
    public String direction = null;
}
