/*
 * One spot autocomplete suggestion: address code, spot and provider IDs, name, node, main category
 * and coordinate.
 */
package com.sysazo.ui.common.model;

import com.sysazo.ui.routesearch.model.mocha.CategoryMocha;

/**
 * スポット検索オートコンプリート項目
 */
public class SpotAutoCompleteItemModel {
	/** 住所コード */
	public String code;
	/** スポットID */
	public String spotId;
	/** プロバイダID */
	public String provId;
	/** 名称 */
	public String name;
	/** ノードID */
	public String node;
	/** カテゴリ */
	public CategoryMocha mainCategory;
	/** 座標 */
	public CoordinateModel coord;

	public SpotAutoCompleteItemModel() {
		code = null;
		spotId = null;
		provId = null;
		name = null;
		node = null;
		mainCategory = null;
		// coord is created here while mainCategory stays null, so only coord can be read without a
		// null check.
		coord = new CoordinateModel();
	}
}
