package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 通勤定期検索モデル.<br>
 */
public class GaldeBexModel implements Serializable {

    /** 検索結果.<br> */
    public GaldeBexInfoModel result;
}
