/*
 * Serializable list of GaldeBex sections with a commuter URL and two route parameters, all null
 * until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

public class GaldeBexListModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<GaldeBexSectionModel> result;

    public String commuterUrl;

    public String myRouteParam;

    public String myReturnRouteParam;
}
