/*
 * Serializable transport link with its id, name, colour, type, operator, destinations, nodes and
 * special notations. The lists and company are pre-created, and railType is private and exposed
 * read-only.
 */
package com.sysazo.domain.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransportLinkModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id = null;
    public String name = null;
    public List<TransportLinkDestinationModel> destinations = new ArrayList<TransportLinkDestinationModel>();
    public String color = null;
    public String type = null;
    public TransportCompanyModel company = new TransportCompanyModel();
    public List<TransportNodeModel> nodes = new ArrayList<TransportNodeModel>();
    public String special_notations = null;
    private String railType = null;

    /**
     * Returns railType exactly as stored, possibly null. Nothing in this class assigns it beyond
     * its null default.
     */
    @Nullable
    public String getRawRailType() {
        return railType;
    }

}
