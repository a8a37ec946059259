/*
 * Holds a list of MyStationModel entries, created empty so callers can add or iterate without a
 * null check.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyStationResultModel implements Serializable {
	private static final long serialVersionUID = 1L;

	public List<MyStationModel> items;

	public MyStationResultModel() {
		items = new ArrayList<MyStationModel>();
	}
}
