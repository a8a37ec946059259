/*
 * Serializable list of congestion report records, created empty rather than null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailCongestionReportResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<RailCongestionReportModel> items = new ArrayList<>();
}
