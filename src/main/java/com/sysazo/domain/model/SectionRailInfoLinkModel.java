/*
 * Serializable record of one link segment: from and to ids and names, direction and shape code,
 * all strings.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class SectionRailInfoLinkModel implements Serializable {

    public String fromId;
    public String fromName;
    public String toId;
    public String toName;
    public String direction;
    public String shapeCode;

}
