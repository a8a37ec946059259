/*
 * Holds estimated spot types in an ArrayList that starts empty, so it is non-null after
 * construction.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 推定スポット種別
 */
public class SpotEstimatedTypeModel implements Serializable {
	private static final long serialVersionUID = 1L;

	public ArrayList<EstimatedTypeModel> items;

	public SpotEstimatedTypeModel() {
		items = new ArrayList<EstimatedTypeModel>();
	}

}
