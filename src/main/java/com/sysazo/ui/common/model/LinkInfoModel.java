/*
 * Holds an external link as a URL together with a message string.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 外部リンク情報モデル.<br>
 */
public class LinkInfoModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    public String url;

    public String message;
}
