/*
 * Holds the search history as a list of SpotHistoryItem entries that starts empty at construction.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 検索履歴
 */
public class SpotHistoryModel implements Serializable {
	private static final long serialVersionUID = 1L;

	public List<SpotHistoryItem> spothistoryJsonList;

	public SpotHistoryModel() {
		spothistoryJsonList = new ArrayList<SpotHistoryItem>();
	}
}
