package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 映画表現モデル.<br>
 */
public class MovieScreenModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** 映画表現.<br> */
    public String type = null;

    /** 映画名.<br> */
    public String name = null;

    /** 吹き替え.<br> */
    public MovieDubbingModel dubbing = new MovieDubbingModel();

    /** 映画スケジュールのリスト.<br> */
    public String[] schedules = null;

}
