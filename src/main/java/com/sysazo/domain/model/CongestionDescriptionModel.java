/*
 * Serializable description text pair for one congestion rate, which defaults to 0.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class CongestionDescriptionModel implements Serializable {

    public int congestionRate;

    public String description;

    public String subDescription;

}
