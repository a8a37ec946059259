package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 映画吹き替えモデル.<br>
 */
public class MovieDubbingModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** 吹き替え言語コード.<br> */
    public String id = null;

    /** 吹き替え言語.<br> */
    public String name = null;

}
