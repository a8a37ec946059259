/*
 * Holds a restaurant's seat count and budget.
 */
package com.sysazo.ui.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 予算・席数
 */
public class RestaurantModel implements Serializable {
	public RestaurantModel() {
		// -1 marks a value the JSON did not supply; budget is read from the JSON key badget.
		seat = -1;
		budget = -1;
	}

	private static final long serialVersionUID = 1L;

	/** 座席数 */
	public int seat;
	/** 予算 */
	@SerializedName("badget")
	public int budget;
}
