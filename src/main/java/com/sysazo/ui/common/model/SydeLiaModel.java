/*
 * Describes one station on a vehicle's route: name, code, arrival and departure times with their
 * line colors, and congestion text and rate.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 車両在線駅
 */
public class SydeLiaModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 駅名 */
	public String name;

	public String stationCode;

	/** 到着時刻 */
	public String arrivalTime;

	/** 出発時刻 */
	public String departureTime;

	/** 到着時刻ライン色 */
	public String arrivalLineColor;
	/** 出発時刻ライン色 */
	public String departureLineColor;
	public String congestionText;

	public int congestionRate;

	public SydeLiaModel() {
		name = null;
		stationCode = null;
		arrivalTime = null;
		departureTime = null;

		arrivalLineColor = null;
		departureLineColor = null;

		// congestionRate is not assigned here and so starts at zero.
		congestionText = null;
	}
}
