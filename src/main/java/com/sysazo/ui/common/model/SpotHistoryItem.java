/*
 * One search history entry, holding only the searched text, null by default.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

public class SpotHistoryItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 検索文字 */
	public String name;

	public SpotHistoryItem() {
		name = null;
	}
}
