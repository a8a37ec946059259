/*
 * Serializable list of congestion descriptions; items is null until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

public class CongestionDescriptionListModel implements Serializable {

    public List<CongestionDescriptionModel> items;

}
