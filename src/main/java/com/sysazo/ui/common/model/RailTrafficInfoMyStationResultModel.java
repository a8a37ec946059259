/*
 * Wraps a list of RailTrafficInfoMyStationModel entries; the list starts empty so it can be
 * iterated at once.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailTrafficInfoMyStationResultModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/** オブジェクトリスト */
	public List<RailTrafficInfoMyStationModel> items;

	public RailTrafficInfoMyStationResultModel() {
		items = new ArrayList<RailTrafficInfoMyStationModel>();
	}
}
