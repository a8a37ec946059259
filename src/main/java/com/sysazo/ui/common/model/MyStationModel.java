package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 駅モデル.<br>
 */
public class MyStationModel implements Serializable {

    /** シリアルバージョン.<br>  */
    private static final long serialVersionUID = 1L;

    /** 路線ID.<br> */
    public String railId = null;

    /** 路線名.<br> */
    public String railName = null;

    /** 駅ID.<br> */
    public String nodeId = null;

    /** 駅名.<br> */
    public String nodeName = null;

    /** 種別.<br> */
    public String type = null;
}
