/*
 * Serializable address suggestion: name, code, country, generation and postal code start null, the
 * address list starts empty, coord starts as a new model and old starts false.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressAutoCompleteItemModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name = null;

    public String code = null;

    public String country = null;

    public String generation = null;

    public List<SpotAddressModel> address = new ArrayList<SpotAddressModel>();

    public String postalCode = null;

    public boolean old = false;

    public CoordinateModel coord = new CoordinateModel();

}
