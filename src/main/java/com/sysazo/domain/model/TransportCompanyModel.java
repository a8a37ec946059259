/*
 * Serializable transport operator with an id, a name and a list of its line links, which starts
 * empty.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransportCompanyModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id = null;
    public String name = null;
    public List<TransportLinkModel> links = new ArrayList<TransportLinkModel>();

}
