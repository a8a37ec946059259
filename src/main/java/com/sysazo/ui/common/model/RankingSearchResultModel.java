/*
 * Splits ranking results into all and around spot lists, both created empty at construction.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * ランキング検索結果
 */
public class RankingSearchResultModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public SpotListModel all = new SpotListModel();
	public SpotListModel around = new SpotListModel();
}
