/*
 * Holds one user congestion report as plain strings: line, station, direction, congestion and
 * operating status, registration time, elapsed time text and riding position.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 混雑度ユーザレポートの内容です。
 */
public class RailCongestionReportModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 路線名
	 */
	public String railname;
	/**
	 * 駅名
	 */
	public String stationname;

	/**
	 * 運転方向
	 */
	public String direction;
	/**
	 * 混雑状況テキスト
	 */
	public String congestionStatusText;
	/**
	 * 混雑状況
	 */
	public String congestionStatus;
	/**
	 * 登録日時
	 */
	public String registertime;
	/**
	 * 登録からの経過時間の文字列
	 */
	public String beforeTimeString;
	/**
	 * 運転状況
	 */
	public String operatingStatusText;
	/**
	 * 乗車位置
	 */
	public String ridingPosition;

	/**
	 * Every field starts null, so each must be checked before use when a report is only partly
	 * filled.
	 */
	public RailCongestionReportModel() {
		railname = null;
		direction = null;
		stationname = null;
		congestionStatusText = null;
		registertime = null;
		congestionStatus = null;
		beforeTimeString = null;
		operatingStatusText = null;
		ridingPosition = null;
	}
}
