package com.sysazo.ui.routesearch.model;

import java.io.Serializable;
import java.util.List;

/**
 * スーパーからここへ リスト表示クラス.
 */
public class SuperFromHereListModel implements Serializable {

	/** 出発地名. */
	public String start;
	/** 到着地名. */
	public String goal;
	/** スワイプ移動時に検索する経路. */
	public String moveSlideRoute;
	/** リストで表示する経路データのリスト. */
	public List<SuperFromHereElementModel> items;
}
