/*
 * Holds the route search history as a list of entries. The constructor creates the list empty, so
 * it is not null right after construction.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 経路検索履歴
 * 
 */
public class RouteHistoryMocha implements Serializable {

	/** 経路検索履歴 */
	public List<RouteLogListMocha> routeLogList;

	/** 経路検索履歴 */
	public RouteHistoryMocha() {
		routeLogList = new ArrayList<RouteLogListMocha>();
	}

	/** 経路検索履歴*/
	public class RouteLogListMocha implements Serializable {
		/**
		 * RouteLogListMocha is a non-static inner class, so each entry needs an enclosing
		 * RouteHistoryMocha to be created, and serializing an entry also writes that enclosing
		 * instance.
		 */
		public String key;
		public String dateTime;
		public String startName;
		public String viaName1;
		public String viaName2;
		public String viaName3;
		public String goalName;
		/**
		 * lccFlg is a boolean here, while TransferHistoryItemModel keeps it as a String.
		 */
		public boolean lccFlg;
		public String basis;
	}
}
