/*
 * Holds a line's condition, update time, line ID and line name as strings, all null until set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

public class RailTrafficInfoMyStationModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 状態 */
	public String condition;
	/** 更新日 */
	public String time;
	/** 路線ID */
	public String railId;
	/** 鉄道名 */
	public String railName;

	public RailTrafficInfoMyStationModel() {
		condition = null;
		time = null;
		railId = null;
		railName = null;
	}

}
