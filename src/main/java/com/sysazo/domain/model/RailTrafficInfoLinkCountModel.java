/*
 * Serializable pair of a transport link and its count, which stay null and zero until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class RailTrafficInfoLinkCountModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 線状障害の発生している路線 */
    public TransportLinkModel link = null;
    /** 線状障害の件数 */
    public int count = 0;

}
