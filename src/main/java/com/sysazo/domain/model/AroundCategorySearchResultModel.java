/*
 * Serializable category search result wrapping a spot list that starts as a new object.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class AroundCategorySearchResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public SpotListModel spot = new SpotListModel();

}
