/*
 * Serializable link destination holding its id, name and direction string, all null by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TransportLinkDestinationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id = null;
    public String name = null;
    public String direction = null;

}
