/*
 * Collects congestion reports in a list that starts empty, so a result with no reports iterates
 * zero times instead of failing.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 混雑度ユーザレポートの結果です。
 */
public class RailCongestionReportResultModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 結果一覧
	 */
	public List<RailCongestionReportModel> items;

	public RailCongestionReportResultModel() {
		items = new ArrayList<RailCongestionReportModel>();
	}
}
