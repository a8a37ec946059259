/*
 * Serializable holder of one flag for the login point download term, false by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class LoginPointServiceInfoModel implements Serializable {

    /**
     * ログインポイントのダウンロード対象期間フラグ
     */
    public boolean isDownloadTerm = false;

}
