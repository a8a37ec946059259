/*
 * Serializable congestion report about a node, rail line, direction and train; operationStatus and
 * congestionStatus default to the string "0", and every other field defaults to null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.Date;

public class CongestionReportPostModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String nodeId = null;

    public String nodeName = null;

    public String railId = null;

    public String railName = null;

    public String direction = null;

    public String operationStatus = "0";

    public String congestionStatus = "0";

    public String position = null;

    public String comment = null;

    public Date time = null;

    public String trainId = null;

    public String destination = null;

}
