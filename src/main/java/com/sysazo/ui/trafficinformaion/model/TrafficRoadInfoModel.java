/*
 * One road search hit with id, name, reading text, address codes and types.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrafficRoadInfoModel implements Serializable {
    public String id  =null;
    /**
     * The lists start empty rather than null, so code reading them needs no null check unless they
     * are reassigned.
     */
    public List<String> address_codes = new ArrayList<String>();
    public String ruby = null ;
    public String name = null;
    public List<String> types = new ArrayList<String>() ;
}
