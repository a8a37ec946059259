/*
 * Holds a list of transport operators, initialised empty rather than null.
 */
package com.sysazo.domain.model;

import java.util.ArrayList;
import java.util.List;

public class TransportCompanySearchResultModel {

    private static final long serialVersionUID = 1L;

    public List<TransportCompanyModel> items = new ArrayList<TransportCompanyModel>();

}
