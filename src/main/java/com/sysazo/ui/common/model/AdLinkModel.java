package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 広告リンク情報モデル（ランドマーク広告）.<br>
 */
public class AdLinkModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** 説明文.<br> */
    public String description = null;

    /** 広告名前.<br> */
    public String name = null;

    /** 広告URL.<br> */
    public String url = null;

}
