/*
 * Serializable list of transport lines, initialised empty so a result with no lines still has a
 * list.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransportLineListResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<TransportLineModel> items = new ArrayList<TransportLineModel>();

}
