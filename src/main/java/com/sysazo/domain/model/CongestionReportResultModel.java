/*
 * Serializable report reply with title, message, code and a mileage-link flag that is false by
 * default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class CongestionReportResultModel implements Serializable {

    public String message = null;

    public String title = null;

    public boolean showMileageLink = false;

    public String code = null;

}
