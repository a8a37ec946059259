/*
 * Serializable holder of two EtcFareDetailModel objects, a summary and a detail, both null until
 * assigned.
 */
package com.sysazo.ui.routesearch.model;

import java.io.Serializable;

/**
 * ETC割引料金
 */
public class EtcFareModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** ETC詳細の合計 */
    public EtcFareDetailModel summary = null;

    /** ETC料金詳細 */
    public EtcFareDetailModel detail = null;

}
