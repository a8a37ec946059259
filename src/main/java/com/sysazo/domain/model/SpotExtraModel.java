package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * UI用に、SPOT情報を保持しておく為のモデル.
 */
public class SpotExtraModel implements Serializable {

    /** スポット名称.*/
    public String name;

    /** ジャンルコード.*/
    public String code;

}
