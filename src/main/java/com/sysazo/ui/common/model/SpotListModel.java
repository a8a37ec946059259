/*
 * One page of spots: the items plus the SpotListCountModel paging figures, both created at
 * construction.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * スポットリスト
 */
public class SpotListModel implements Serializable {
	private static final long serialVersionUID = 1L;

	public List<SpotModel> items;
	public SpotListCountModel count;

	public SpotListModel() {
		items = new ArrayList<SpotModel>();
		count = new SpotListCountModel();
	}
}
