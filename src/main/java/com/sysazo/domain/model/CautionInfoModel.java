/*
 * Serializable caution info holding railway info as a link, null until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class CautionInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public LinkInfoModel railwayInfo;

}
