/*
 * Lists the stations of one vehicle link with a flag, a URL, a reservation company, the station
 * count and the departure and arrival positions within items.
 */
package com.sysazo.ui.common.model;

import com.sysazo.ui.routesearch.model.mocha.ReserveCorporationMocha;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 各車両リンクに対する在線駅リスト
 */
public class SydeLiaResultModel implements Serializable {
	private static final long serialVersionUID = 1L;

	public List<SydeLiaModel> items;
	/** スカイライナーか */
	public boolean skyLiner;
	/** ロマンスカーURL */
	public String romancecarUrl;
	/** 予約会社情報 */
	public ReserveCorporationMocha reserve_corporation;
	/** 出発駅のインデックス */
	public int departureIndex;
	/** 到着駅のインデックス */
	public int arrivalIndex;
	/** 駅の数 */
	public int stationNum;


	public SydeLiaResultModel() {
		items = new ArrayList<SydeLiaModel>();
		skyLiner = false;
		romancecarUrl = null;
		reserve_corporation = new ReserveCorporationMocha();
		// Integer.MIN_VALUE and Integer.MAX_VALUE lie outside any list index, so an index still
		// holding them was never set.
		departureIndex = Integer.MIN_VALUE;
		arrivalIndex = Integer.MAX_VALUE;
		stationNum = 0;
	}
}
