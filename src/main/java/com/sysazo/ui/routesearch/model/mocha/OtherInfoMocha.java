package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

/**
 * その他の経路情報
 *
 */
public class OtherInfoMocha implements Serializable {

	/** The constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** ビジネスナビ情報 */
	public BizNaviInfoMocha biznavi = null;

	/** 経路レポートURL */
	public String routeReportUrl = null;

	/** タクシーを呼べるかどうか */
	public boolean canCallTaxi = false;

	/** 最後にタクシーを呼べるかどうか */
	public boolean canCallTaxiForLast = false;

	/**
	 * ビジネスナビ情報格納クラス
	 * 
	 */
	public static class BizNaviInfoMocha implements Serializable {

		/** The constant serialVersionUID. */
		private static final long serialVersionUID = 1L;

		/** ビジネスナビURL */
		public String url = null;
	}
}
