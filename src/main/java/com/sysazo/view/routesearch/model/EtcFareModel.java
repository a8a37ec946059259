/*
 * Pairs a summary and a detailed ETC fare breakdown, both null until assigned.
 */
package com.sysazo.view.routesearch.model;

import java.io.Serializable;

/**
 * ETC料金情報を保持するModel.
 */
public class EtcFareModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** ETC料金サマリ情報.  */
    public EtcFareDetailModel summary = null;

    /** ETC料金詳細情報.  */
    public EtcFareDetailModel detail = null;

}
