/*
 * Serializable section of a rail line between a departure node and an arrival node, each given by
 * name and id.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class GaldeBexSectionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String railLineName;

    public String depNodeName;

    public String depNodeId;

    public String arvNodeName;

    public String arvNodeId;
}
