/*
 * Splits search results into spot, station, bus and address lists, each created empty at
 * construction so all four can be read without null checks.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

public class SpotSearchResultModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/** スポット */
	public SpotListModel spot;
	/** 駅 */
	public SpotListModel station;
	/** バス */
	public SpotListModel bus;
	/** 住所 */
	public SpotListModel address;

	public SpotSearchResultModel() {
		spot = new SpotListModel();
		station = new SpotListModel();
		bus = new SpotListModel();
		address = new SpotListModel();
	}
}
