/*
 * Serializable pair of an address model and its count, which stay null and zero by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class RailTrafficInfoPrefectureCountModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /** 都道府県 */
    public SpotAddressModel address = null;
    /** 障害の件数 */
    public int count = 0;

}
