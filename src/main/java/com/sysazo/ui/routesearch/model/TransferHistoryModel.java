/*
 * Wraps the transfer-route history list so it can be serialized as one object. The list is null
 * until it is assigned.
 */
package com.sysazo.ui.routesearch.model;

import java.io.Serializable;
import java.util.List;

/**
 * 乗換経路履歴一覧データ格納クラス.
 *
 */
public class TransferHistoryModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 乗換経路履歴リスト */
	public List<TransferHistoryItemModel> routeLogList;
}
