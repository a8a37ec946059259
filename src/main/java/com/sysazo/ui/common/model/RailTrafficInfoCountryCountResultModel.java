/*
 * Pairs a total traffic information count with a per-prefecture breakdown held as
 * RailTrafficInfoPrefectureCountModel entries.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 現在発生中の運行情報数
 */
public class RailTrafficInfoCountryCountResultModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 運行情報件数
	 */
	public int count;

	/**
	 * 都道府県情報
	 */
	public List<RailTrafficInfoPrefectureCountModel> items;

	public RailTrafficInfoCountryCountResultModel() {
		// count is left at zero and items starts empty.
		items = new ArrayList<RailTrafficInfoPrefectureCountModel>();
	}
}
