/*
 * Serializable pairing of one transport link with a spot, both pre-created so neither starts null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TransportLineDetailModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public TransportLinkModel link = new TransportLinkModel();
    public SpotModel poi = new SpotModel();

}
