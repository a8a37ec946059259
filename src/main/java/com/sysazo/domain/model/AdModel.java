/*
 * Serializable ad record whose unique part starts as a new AdUniqueModel rather than null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class AdModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id = null;

    public String providerName = null;

    public AdUniqueModel unique = new AdUniqueModel();

    public String offerDate = null;

    public String catchCopy = null;

}
