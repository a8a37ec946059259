/*
 * Pairs a traffic information count with a prefecture, described by a SpotAddressModel that stays
 * null until set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 都道府県に対する運行情報の詳細です。
 */
public class RailTrafficInfoPrefectureCountModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 運行情報件数
	 */
	public int count;

	/**
	 * 都道府県
	 */
	public SpotAddressModel address;

	public RailTrafficInfoPrefectureCountModel() {
		address = null;
	}

}
