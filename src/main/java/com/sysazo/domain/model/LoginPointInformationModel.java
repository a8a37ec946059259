/*
 * Serializable login point result; point defaults to -1 and the three flags default to false.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class LoginPointInformationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** ポイント */
    public int point = -1;

    /** 取得済みフラグ */
    public boolean isGet = false;

    /** レベルアップするか */
    public boolean isLevelUp = false;

    /** 該当期間か */
    public boolean isLoginPointTerm = false;

}
