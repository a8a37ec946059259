/*
 * Carries a parking status made of a numeric code, its text and an update time.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

public class ParkingStatusModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/** 状態コード */
	public int code;
	/** 状態 */
	public String text;
	/** 更新日 */
	public String updateTime;

	public static final int EMPTY = 0;
	public static final int CONGESTION = 1;
	public static final int FULL = 2;
	public static final int CLOSE = 3;
	public static final int UNKNOWNFULL = 7;

	public ParkingStatusModel() {
		text = null;
		updateTime = null;
		// -1 matches none of the status constants, so it marks a code that was never set.
		code = -1;
	}
}
