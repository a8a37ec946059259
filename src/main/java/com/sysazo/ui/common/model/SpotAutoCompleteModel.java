/*
 * Wraps the autocomplete suggestions in a list that starts empty.
 */
package com.sysazo.ui.common.model;

import java.util.ArrayList;
import java.util.List;

public class SpotAutoCompleteModel {

	public List<SpotAutoCompleteItemModel> items;

	public SpotAutoCompleteModel() {
		items = new ArrayList<SpotAutoCompleteItemModel>();
	}
}
