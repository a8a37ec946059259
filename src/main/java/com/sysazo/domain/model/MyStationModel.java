/*
 * Serializable station record with rail and node IDs and names, plus a type string.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class MyStationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String railId = null;
    public String railName = null;
    public String nodeId = null;
    public String nodeName = null;
    public String type = null;

}
