/*
 * Serializable wrapper around a list of TransferHistoryItemModel entries; routeLogList stays null
 * until assigned.
 */
package com.sysazo.view.routesearch.model;

import java.io.Serializable;
import java.util.List;

/**
 * 乗換履歴データ
 */
public class TransferHistoryModel implements Serializable {

	/** UID */
	private static final long serialVersionUID = 1L;

	public List<TransferHistoryItemModel> routeLogList;
}
