/*
 * Holds caution details, made up of one link model for railway information.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

public class CautionInfoModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    public LinkInfoModel railwayInfo;
}
