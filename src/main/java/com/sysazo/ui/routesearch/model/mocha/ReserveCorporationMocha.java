/*
 * Holds a reservation company's name and URL, both null until set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

/**
 * 予約会社情報
 * 
 */
public class ReserveCorporationMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 会社名 */
    public String name = null;
    /** 会社URL */
    public String url = null;
}
