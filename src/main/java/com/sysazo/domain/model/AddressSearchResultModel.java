/*
 * Serializable address search result whose items list starts null, not empty.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

public class AddressSearchResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<SpotModel> items;
}
