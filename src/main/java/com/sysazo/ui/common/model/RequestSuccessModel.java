/*
 * Carries a request's success status as a string, null until the response sets it.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * レスポンス（ステータス）
 */
public class RequestSuccessModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String success;

    public RequestSuccessModel() {
        success = null;
    }
}
