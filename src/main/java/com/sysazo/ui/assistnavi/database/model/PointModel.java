/*
 * One entry of a search's point list, identified by its node string.
 */
package com.sysazo.ui.assistnavi.database.model;

import java.io.Serializable;

public class PointModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String node;

}
