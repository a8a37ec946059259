/*
 * Serializable transport node identified by name, id and type strings.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TransportNodeModel implements Serializable {

    public String name = null;
    public String id = null;
    public String type = null;

}
