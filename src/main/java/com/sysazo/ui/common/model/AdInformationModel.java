package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 広告接客情報モデル.<br>
 */
public class AdInformationModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** 接客メッセージ.<br> */
    public String message = null;

    /** 接客メッセージ見出し.<br> */
    public String caption = null;

}
