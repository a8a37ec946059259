/*
 * Serializable place record with coordinate, name, reading, phone, address, postal code,
 * categories, type, details and code.
 */
package com.sysazo.ui.routesearch.model.mocha;

import com.sysazo.ui.common.model.CoordinateModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpotMocha implements Serializable {

    /**
     * coord and categories start non-null, so they can be filled in directly; the other reference
     * fields start null.
     */
    public CoordinateModel coord = new CoordinateModel();

    public String name = null;

    public String ruby = null;

    public String phone = null;

    public String addressName = null;

    public String postalCode = null;

    public List<CategoryMocha> categories = new ArrayList<>();

    public String type = null;

    public List<SpotDetailMocha> details = null;

    public String code = null;

    private static final long serialVersionUID = 1L;
}
