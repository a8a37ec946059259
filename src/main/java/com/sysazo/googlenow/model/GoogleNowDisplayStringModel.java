/*
 * Serializable holder for one display string, which stays null until a caller assigns it.
 */
package com.sysazo.googlenow.model;

import java.io.Serializable;

/**
 * Google Now 用の文字列モデル
 */
public class GoogleNowDisplayStringModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String displayString = null;
}
